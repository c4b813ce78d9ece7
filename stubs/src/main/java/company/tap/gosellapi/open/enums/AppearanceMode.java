// Stand-in for Tap goSell's AppearanceMode (the Tap SDK is not served here).
package company.tap.gosellapi.open.enums;

public enum AppearanceMode {
    FULLSCREEN_MODE
}
