/*
 * Lets a component hand its DrawerToggleDelegate to callers that need one.
 */
package app.core;

public interface DrawerToggleDelegateProvider {
    DrawerToggleDelegate getDrawerToggleDelegate();
}
