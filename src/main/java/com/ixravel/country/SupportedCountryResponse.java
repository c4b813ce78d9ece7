package com.ixravel.country;

import java.util.List;

/** The bundled supported-countries file: its "data" list of countries. */
public class SupportedCountryResponse {
    /**
     * Filled from the file's "data" list by the JSON parser.
     */
    public List<SupportedCountry> data;
}
