/*
 * Holds the app's shared dependencies. The constructor keeps fourteen given objects and wraps
 * forty-nine more services in LazyValue fields. Each lazy is made with this locator and a selector
 * number by one of three sources: ServiceFactory with selectors 11 to 29, SettingsProvider with 0
 * to 7, or NetworkExceptionReporter.lazyService with 0 to 21. Typed getters either read a lazy's
 * value and cast it to the expected type, or hand back the LazyValue itself and leave it to the
 * caller to call getValue.
 */
package app.core3;

import configs.Config;

import app.interop.Defaults;

import lazy.LazyValue;

import app.http.PackageManagerHolder;

import platform.Cache;
import platform.Engine;
import platform.Handler;
import platform.Logger;
import platform.Registry;
import platform.ServiceProvider;
import platform.Sink;
import platform.SystemCalls;
import platform.Timer;

import reporting.NetworkExceptionReporter;

import runtime.Intrinsics;

import tracking.Tracker;

import app.util3.TypeUtils;

public final class ServiceLocator {
    /**
     * The fourteen plain dependencies are stored exactly as passed, with no null checks, and being
     * final they are never replaced.
     */
    public final Config config;

    public final Handler handler;

    public final SystemCalls systemCalls;

    public final Sink sink;

    public final ServiceProvider provider;

    public final Engine engine;

    /**
     * lazy1 comes from ServiceFactory selector 17 and is read by getComponent.
     */
    public final LazyValue lazy1;

    public final PackageManagerHolder packageManagerHolder;

    public final Cache cache;

    public final Timer timer;

    /**
     * lazy2 comes from ServiceFactory selector 18 and is read by getPolicy.
     */
    public final LazyValue lazy2;

    /**
     * lazy3 comes from SettingsProvider selector 4 and is read by getEngine as a TimestampValue.
     */
    public final LazyValue lazy3;

    /**
     * lazy4 comes from SettingsProvider selector 3 and is read by getRegistry as a LongValue.
     */
    public final LazyValue lazy4;

    public final LazyValue lazy5;

    public final LazyValue lazy6;

    /**
     * lazy7 comes from ServiceFactory selector 27 and is read by getStore.
     */
    public final LazyValue lazy7;

    public final LazyValue lazy8;

    public final LazyValue lazy9;

    public final LazyValue lazy10;

    public final LazyValue lazy11;

    public final Defaults defaults;

    public final LazyValue lazy12;

    public final LazyValue lazy13;

    public final LazyValue lazy14;

    public final LazyValue lazy15;

    public final LazyValue lazy16;

    public final LazyValue lazy17;

    public final LazyValue lazy18;

    public final LazyValue lazy19;

    public final LazyValue lazy20;

    public final LazyValue value1;

    public final LazyValue value2;

    public final LazyValue value3;

    public final LazyValue value4;

    public final LazyValue value5;

    /**
     * Also handed out unchanged by getSettingsReader.
     */
    public final Tracker tracker;

    public final Registry registry;

    public final LazyValue value6;

    public final LazyValue value7;

    public final LazyValue lazy21;

    public final LazyValue value8;

    public final LazyValue value9;

    /**
     * value10 comes from lazyService selector 5 and is read by getConfigProvider.
     */
    public final LazyValue value10;

    public final Logger logger;

    public final LazyValue lazy22;

    public final LazyValue lazy23;

    public final LazyValue value11;

    public final LazyValue value12;

    public final TypeUtils typeUtils;

    public final LazyValue lazy24;

    public final LazyValue lazy25;

    public final LazyValue value13;

    public final LazyValue value14;

    public final LazyValue lazy26;

    public final LazyValue value15;

    public final LazyValue lazy27;

    public final LazyValue value16;

    public final LazyValue value17;

    public final LazyValue value18;

    public final LazyValue value19;

    public final LazyValue value20;

    public final LazyValue value21;

    public final LazyValue value22;

    public ServiceLocator(Config config, SystemCalls systemCalls, Timer timer, Cache cache, Registry registry, Defaults defaults, Engine engine, TypeUtils typeUtils, Handler handler, ServiceProvider provider, PackageManagerHolder packageManagerHolder, Tracker tracker, Logger logger, Sink sink) {
        super();
        this.config = config;
        this.systemCalls = systemCalls;
        this.timer = timer;
        this.cache = cache;
        this.registry = registry;
        this.defaults = defaults;
        this.engine = engine;
        this.typeUtils = typeUtils;
        this.handler = handler;
        this.provider = provider;
        this.packageManagerHolder = packageManagerHolder;
        this.tracker = tracker;
        this.logger = logger;
        this.sink = sink;
        // Every plain dependency is assigned above before any lazy is created, so a factory that
        // reads one through this finds it already set.
        this.lazy1 = Intrinsics.lazy(new ServiceFactory(this, 17));
        this.lazy2 = Intrinsics.lazy(new ServiceFactory(this, 18));
        // SettingsProvider selectors 0 to 7 are each used once, spread over lazy3, lazy4, lazy16,
        // lazy17, lazy19, lazy21, lazy23 and lazy27.
        this.lazy3 = Intrinsics.lazy(new SettingsProvider(this, 4));
        this.lazy4 = Intrinsics.lazy(new SettingsProvider(this, 3));
        this.lazy5 = Intrinsics.lazy(new ServiceFactory(this, 19));
        this.lazy6 = Intrinsics.lazy(new ServiceFactory(this, 20));
        this.lazy7 = Intrinsics.lazy(new ServiceFactory(this, 27));
        this.lazy8 = Intrinsics.lazy(new ServiceFactory(this, 13));
        this.lazy9 = Intrinsics.lazy(new ServiceFactory(this, 14));
        // value1 to value22 use lazyService selectors 0 to 21 once each but out of order, so a
        // field's number does not give its selector: value1 is 8 and value4 is 0.
        this.value1 = NetworkExceptionReporter.lazyService(this, 8);
        this.value2 = NetworkExceptionReporter.lazyService(this, 7);
        this.value3 = NetworkExceptionReporter.lazyService(this, 9);
        // ServiceFactory selectors 11 to 29 are likewise each used once, and lazy fields are
        // assigned out of numeric order, for example lazy10 uses 11 and lazy11 uses 25.
        this.lazy10 = Intrinsics.lazy(new ServiceFactory(this, 11));
        this.value4 = NetworkExceptionReporter.lazyService(this, 0);
        this.value5 = NetworkExceptionReporter.lazyService(this, 11);
        this.value6 = NetworkExceptionReporter.lazyService(this, 20);
        this.value7 = NetworkExceptionReporter.lazyService(this, 4);
        this.lazy11 = Intrinsics.lazy(new ServiceFactory(this, 25));
        this.lazy12 = Intrinsics.lazy(new ServiceFactory(this, 16));
        this.value8 = NetworkExceptionReporter.lazyService(this, 17);
        this.value9 = NetworkExceptionReporter.lazyService(this, 10);
        this.lazy13 = Intrinsics.lazy(new ServiceFactory(this, 26));
        this.value10 = NetworkExceptionReporter.lazyService(this, 5);
        this.lazy14 = Intrinsics.lazy(new ServiceFactory(this, 28));
        this.value11 = NetworkExceptionReporter.lazyService(this, 2);
        this.value12 = NetworkExceptionReporter.lazyService(this, 16);
        this.lazy15 = Intrinsics.lazy(new ServiceFactory(this, 12));
        this.lazy16 = Intrinsics.lazy(new SettingsProvider(this, 6));
        this.lazy17 = Intrinsics.lazy(new SettingsProvider(this, 7));
        this.value13 = NetworkExceptionReporter.lazyService(this, 12);
        this.value14 = NetworkExceptionReporter.lazyService(this, 1);
        this.value15 = NetworkExceptionReporter.lazyService(this, 14);
        this.lazy18 = Intrinsics.lazy(new ServiceFactory(this, 23));
        this.lazy19 = Intrinsics.lazy(new SettingsProvider(this, 5));
        this.value16 = NetworkExceptionReporter.lazyService(this, 3);
        this.value17 = NetworkExceptionReporter.lazyService(this, 13);
        this.value18 = NetworkExceptionReporter.lazyService(this, 18);
        this.value19 = NetworkExceptionReporter.lazyService(this, 21);
        this.lazy20 = Intrinsics.lazy(new ServiceFactory(this, 24));
        this.lazy21 = Intrinsics.lazy(new SettingsProvider(this, 0));
        this.lazy22 = Intrinsics.lazy(new ServiceFactory(this, 29));
        this.lazy23 = Intrinsics.lazy(new SettingsProvider(this, 1));
        this.lazy24 = Intrinsics.lazy(new ServiceFactory(this, 15));
        this.value20 = NetworkExceptionReporter.lazyService(this, 19);
        this.lazy25 = Intrinsics.lazy(new ServiceFactory(this, 22));
        this.value21 = NetworkExceptionReporter.lazyService(this, 6);
        this.lazy26 = Intrinsics.lazy(new ServiceFactory(this, 21));
        this.value22 = NetworkExceptionReporter.lazyService(this, 15);
        this.lazy27 = Intrinsics.lazy(new SettingsProvider(this, 2));
    }

    public final ConfigProvider getConfigProvider() {
        // The cast is checked only when this runs. If selector 5 yields another type,
        // ClassCastException is thrown at the call, not at construction.
        return (ConfigProvider) this.value10.getValue();
    }

    public final Component getComponent() {
        // Same cast-on-read pattern as getConfigProvider, for ServiceFactory selector 17.
        return (Component) this.lazy1.getValue();
    }

    public final Policy getPolicy() {
        return (Policy) this.lazy2.getValue();
    }

    public final Store getStore() {
        return (Store) this.lazy7.getValue();
    }

    public final LongValue getRegistry() {
        // The LongValue comes from SettingsProvider selector 3 through lazy4 and has no link to
        // the registry field.
        return (LongValue) this.lazy4.getValue();
    }

    public final TimestampValue getEngine() {
        // The TimestampValue comes from SettingsProvider selector 4 through lazy3, not from the
        // engine field.
        return (TimestampValue) this.lazy3.getValue();
    }

    /** SettingsProvider's fresh reads of the device settings (system, global and secure tables) go to the tracker. */
    public final Tracker getSettingsReader() {
        // Returns the constructor's tracker unchanged, with no lazy involved.
        return this.tracker;
    }

    /** lazy21, SettingsProvider selector 0. */
    public final LazyValue<AutoReplaceSetting> getAutoReplace() {
        // This and the four getters below return the LazyValue wrapper itself rather than its
        // contents, so the caller decides when to call getValue.
        return this.lazy21;
    }

    /** lazy23, SettingsProvider selector 1. */
    public final LazyValue<LocalStringValue> getTime12_24() {
        return this.lazy23;
    }

    /** lazy16, SettingsProvider selector 6. */
    public final LazyValue<TransitionAnimationSetting> getTransitionAnimationScale() {
        return this.lazy16;
    }

    /** lazy17, SettingsProvider selector 7. */
    public final LazyValue<WindowAnimationSetting> getWindowAnimationScale() {
        return this.lazy17;
    }

    /** lazy19, SettingsProvider selector 5. */
    public final LazyValue<DefaultStringValue> getTouchExploration() {
        return this.lazy19;
    }
}
