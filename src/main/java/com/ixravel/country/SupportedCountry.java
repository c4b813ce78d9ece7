/*
 * Holds one selectable country's application settings as public mutable fields, plus a
 * dialing-code lookup and a readable string form.
 */
package com.ixravel.country;

public class SupportedCountry {

    /**
     * Its dots become underscores in CountriesPresenter's preference keys, for example a.b gives
     * a_b_menu.
     */
    public String applicationId;
    public String applicationName;
    public String applicationKey;
    public String applicationConcept;
    public String splashColor;
    public boolean splashLogo;
    public boolean splashBackground;
    public boolean splashVideo;
    public boolean onboardingEnabled;
    public String soloAppType;
    public boolean soloLogo;
    public boolean foodicsLogo;
    public boolean subscriptionEnabled;
    public String tapTest;
    public String tapLive;
    public String imageUrl;
    public String splashImage;
    public String googleSignInClient;

    /** The dialing code of the country's concept (the concept the app runs, as the splash reads it). */
    public String getDialingCode() {
        // The code is read from the concept cached in AppCache, not from any field here, so every
        // instance returns the same value.
        return app.data.AppCache.getInstance().getConcept().getDialingCode();
    }

    @Override
    public String toString() {
        // String fields are printed in quotes and booleans without them; a null string field
        // prints as 'null'.
        return "SupportedCountry{" +
                "applicationId='" + applicationId + '\'' +
                ", applicationName='" + applicationName + '\'' +
                ", applicationKey='" + applicationKey + '\'' +
                ", applicationConcept='" + applicationConcept + '\'' +
                ", splashColor='" + splashColor + '\'' +
                ", splashLogo=" + splashLogo +
                ", splashBackground=" + splashBackground +
                ", splashVideo=" + splashVideo +
                ", onboardingEnabled=" + onboardingEnabled +
                ", soloAppType='" + soloAppType + '\'' +
                ", soloLogo=" + soloLogo +
                ", foodicsLogo=" + foodicsLogo +
                ", subscriptionEnabled=" + subscriptionEnabled +
                ", tapTest='" + tapTest + '\'' +
                ", tapLive='" + tapLive + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", splashImage='" + splashImage + '\'' +
                ", googleSignInClient='" + googleSignInClient + '\'' +
                '}';
    }
}
