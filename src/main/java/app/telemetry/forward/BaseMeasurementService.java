/*
 * Abstract base for MeasurementService implementations that adds no members of its own.
 */
package app.telemetry.forward;

import measurement.MeasurementService;

public abstract class BaseMeasurementService implements MeasurementService {}
