/*
 * Groups several unrelated helpers behind one class that is also a settings reader, a remote call,
 * an image-loader callback and a default-flag provider. Type construction runs from
 * simpleTypeFromDescriptor through simpleType into simpleTypeWithMemberScope, and
 * integerLiteralType goes through simpleTypeWithScope. Descriptor comparison recurses among
 * areEquivalent, areEquivalentProperties and areEquivalentWith, climbing through containing
 * declarations. Other members flag sensitive text fields, register encoders, lazily create a
 * shared AppSessionManager, fetch a last-known location over a remote call, and read a default
 * long flag. No instance fields exist, so instances differ only by identity; the static
 * AppSessionManager.f is the one shared mutable state touched here.
 */
package app.util3;

import a5.AppLocalesStore;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import ap.ResultHandler;

import app.api.SessionPrefs;
import app.location.LocationClient;
import app.location.LocationService;
import app.location.LocationStatusCallbackStub;
import app.location.ParcelHelper;

import b0.ConfigHolder;
import b0.ConfigSection;

import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e7_2;

import e4.NumberUtils;
import e4.SettingsStore;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

import types.AnnotatedType;
import types.AppSession;
import types.FlexibleType;
import types.IntersectionTypeConstructor;
import types.MemberScopeType;
import types.SimpleTypeBase;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeSubstitution;
import types.TypeSubstitutor;
import types.UnwrappedType;

import g9.RemoteTransactor;

import gr.ScopeDefaults;
import refinement.KotlinTypeRefiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import com.google.android.gms.common.api.internal.RemoteCall;

import hr.ModifierGroupTypeToken;
import hr.ScopeKind;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import np.ErrorScopes;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.common.Feature;

import app.util2.LocationRequest;

import q5.AppInfo;
import q5.AppSessionManager;

import q8.ImageLoaderCallback;

import qp.CallableMemberDescriptor;
import qp.ClassDescriptor;
import qp.ClassifierDescriptor;
import qp.ConstructorDescriptor;
import qp.DeclarationDescriptor;
import qp.Descriptor;
import qp.MemberKind;
import qp.OriginalDescriptor;
import qp.PropertyDescriptor;
import qp.ValueDescriptor;

import com.google.android.gms.common.api.Api;
import r8.ResponseBundle;

import rq.OverrideChecker;
import rq.OverridabilityResult;
import rq.OverridingChecker;
import rq.SpecialBuiltins;

import com.google.android.gms.tasks.TaskCompletionSource;

import tp.LazyScopeOwner;
import tp.TypeAliasDescriptor;
import tp.ValueWrapper;

import tq.FontManager;

import v7.ActivityHandler;
import v7.AndroidClientInfo;
import v7.AndroidClientInfoBuilder;
import v7.AndroidClientInfoEncoder;
import v7.ClientInfoBuilder;
import v7.ClientInfoEncoder;
import v7.LocaleManagerBridge;
import v7.LocaleTagFormatter;
import v7.LogEvent;
import v7.LogEventBuilder;
import v7.LogEventEncoder;
import v7.ModifierGroupComparator;
import v7.NetworkConnectionInfoBuilder;
import v7.NetworkConnectionInfoEncoder;
import v7.SessionBuilder;
import v7.SessionEncoder;
import v7.SessionInfo;
import v7.SessionInfoEncoder;

import app.holder2.DefaultFlagProvider;
import app.holder2.MeasurementFlags;

import vq.ClassifierUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import scopes.MemberScope;

import ad.EncoderConfig;
import bd.EncoderBuilder;

import z.ObjectUtils;

public final class TypeUtils implements SettingsStore, RemoteCall<Api.AnyClient, Object>, ImageLoaderCallback, DefaultFlagProvider {
    /**
     * Seven shared instances with no fields of their own. Within this class only primary is used,
     * by isSensitiveTextField, as the object that CrashShieldHandler tracks and blames for each
     * per-field check.
     */
    public static final TypeUtils primary = new TypeUtils();
    public static final TypeUtils secondary = new TypeUtils();
    public static final TypeUtils tertiary = new TypeUtils();
    public static final TypeUtils quaternary = new TypeUtils();
    public static final TypeUtils quinary = new TypeUtils();
    public static final TypeUtils senary = new TypeUtils();
    public static final TypeUtils septenary = new TypeUtils();

    public TypeUtils() {
    }

    public TypeUtils(ConfigHolder configHolder, ObjectUtils objectUtils) {
        new WeakReference<>(configHolder);
        ConfigSection configSection = configHolder.I;
        ObjectUtils.o(configSection);
        ObjectUtils.o(configHolder.J);
        ObjectUtils.o(configHolder.K);
        ObjectUtils.o(configHolder.L);
        ObjectUtils.o(configHolder.M);
    }

    /**
     * When both bounds are equal, the lower bound itself is returned and no FlexibleType is
     * created. Otherwise the result is a FlexibleType that holds both bounds in lower, upper
     * order.
     */
    public static final SimpleTypeBase flexibleType(UnwrappedType unwrappedType, UnwrappedType unwrappedType2) {
        Intrinsics.checkNotNullParameter(unwrappedType, "lowerBound");
        Intrinsics.checkNotNullParameter(unwrappedType2, "upperBound");
        return Intrinsics.areEqual(unwrappedType, unwrappedType2) ? unwrappedType : new FlexibleType(unwrappedType, unwrappedType2);
    }

    /**
     * Builds a type with no arguments and no nullability, and gives it the scope obtained for
     * ScopeKind.INTEGER_LITERAL_TYPE_SCOPE. Attributes are passed through, so a non-empty set
     * produces an AnnotatedType wrapper.
     */
    public static final UnwrappedType integerLiteralType(TypeAttributes typeAttributes, FontManager fontManager) {
        Intrinsics.checkNotNullParameter(typeAttributes, "attributes");
        Intrinsics.checkNotNullParameter(fontManager, "constructor");
        return simpleTypeWithScope(typeAttributes, fontManager, CollectionsKt.emptyList(), false, ModifierGroupTypeToken.a(ScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"));
    }

    /**
     * True when the view is a TextView that looks like a password, card number, person name,
     * postal address, phone or e-mail field. Checks run in that order and the first match wins.
     * When CrashShieldHandler reports this class as crashing, the answer is false without inspecting the
     * view.
     */
    public static final boolean isSensitiveTextField(View view) {
        // When this class is already marked as crashing, it returns false at once and the view is
        // never touched.
        if (CrashShieldHandler.isObjectCrashing(TypeUtils.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            // Each check below has its own isObjectCrashing guard and try block keyed on primary.
            // A check that throws counts as no match, and the next check still runs.
            TypeUtils typeUtils = primary;
            TextView textView = (TextView) view;

            // input type 128: password variation
            boolean isPassword = false;
            if (!CrashShieldHandler.isObjectCrashing(typeUtils)) {
                try {
                    isPassword = textView.getInputType() == 128
                            || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, typeUtils);
                    isPassword = false;
                }
            }
            // isCreditCardNumber is reached only when the password test fails. It runs its own
            // crash guard on primary and returns false if that guard is tripped.
            if (isPassword || typeUtils.isCreditCardNumber(textView)) {
                return true;
            }

            // input type 96: person name variation
            boolean isPersonName = false;
            if (!CrashShieldHandler.isObjectCrashing(typeUtils)) {
                try {
                    isPersonName = textView.getInputType() == 96;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, typeUtils);
                    isPersonName = false;
                }
            }
            if (isPersonName) {
                return true;
            }

            // input type 112: postal address variation
            boolean isPostalAddress = false;
            if (!CrashShieldHandler.isObjectCrashing(typeUtils)) {
                try {
                    isPostalAddress = textView.getInputType() == 112;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, typeUtils);
                    isPostalAddress = false;
                }
            }
            if (isPostalAddress) {
                return true;
            }

            // input type 3: phone class
            boolean isPhone = false;
            if (!CrashShieldHandler.isObjectCrashing(typeUtils)) {
                try {
                    isPhone = textView.getInputType() == 3;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, typeUtils);
                    isPhone = false;
                }
            }
            if (isPhone) {
                return true;
            }

            // input type 32: e-mail variation, otherwise the text itself looks like an e-mail address
            boolean isEmail = false;
            // If the input type is not the e-mail one, the field's current text is matched against
            // Patterns.EMAIL_ADDRESS. A null or empty text counts as not an e-mail.
            if (!CrashShieldHandler.isObjectCrashing(typeUtils)) {
                try {
                    if (textView.getInputType() == 32) {
                        isEmail = true;
                    } else {
                        String text = ViewHierarchy.getTextOfView(textView);
                        if (text != null && text.length() != 0) {
                            isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                        } else {
                            isEmail = false;
                        }
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, typeUtils);
                    isEmail = false;
                }
            }
            return isEmail;
        } catch (Throwable th) {
            // Catches anything thrown outside the per-check blocks, such as by the instanceof test
            // or the cast, and blames the class rather than primary.
            CrashShieldHandler.handleThrowable(th, TypeUtils.class);
            return false;
        }
    }

    /**
     * Uses the descriptor's own type constructor, treats the type as not nullable, and passes no
     * refiner. simpleType therefore falls back to ScopeDefaults.a if it needs a refiner.
     */
    public static final UnwrappedType simpleTypeFromDescriptor(TypeAttributes typeAttributes, ClassDescriptor classDescriptor, List list) {
        Intrinsics.checkNotNullParameter(typeAttributes, "attributes");
        Intrinsics.checkNotNullParameter(classDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(list, "arguments");
        TypeConstructor typeConstructor = classDescriptor.getTypeConstructor();
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "descriptor.typeConstructor");
        return simpleType(typeAttributes, typeConstructor, list, false, null);
    }

    /**
     * Picks a member scope from the kind of classifier behind the constructor, then builds the
     * type with an AppSession as its result handler. The handler captures the arguments,
     * attributes, constructor and nullability.
     */
    public static final UnwrappedType simpleType(TypeAttributes typeAttributes, TypeConstructor typeConstructor, List list, boolean isNullable, KotlinTypeRefiner signInClickListener) {
        MemberScope ingredientTypeToken;
        Intrinsics.checkNotNullParameter(typeAttributes, "attributes");
        Intrinsics.checkNotNullParameter(typeConstructor, "constructor");
        Intrinsics.checkNotNullParameter(list, "arguments");
        // Fast path: with no attributes, no arguments, not nullable and a declaration descriptor
        // present, the descriptor's k() result is returned as is and nothing new is allocated.
        if (typeAttributes.isEmpty() && list.isEmpty() && !isNullable && typeConstructor.getDeclarationDescriptor() != null) {
            ClassifierDescriptor builtIns = (ClassifierDescriptor) typeConstructor.getDeclarationDescriptor();
            Intrinsics.checkNotNull(builtIns);
            UnwrappedType defaultType = builtIns.k();
            Intrinsics.checkNotNullExpressionValue(defaultType, "constructor.declarationDescriptor!!.defaultType");
            return defaultType;
        }

        // A constructor with no declaration descriptor fails every instanceof test below. It then
        // reaches the intersection branch, or the IllegalStateException whose message contains
        // "null".
        ClassifierDescriptor builtins = (ClassifierDescriptor) typeConstructor.getDeclarationDescriptor();
        if (builtins instanceof PropertyDescriptor) {
            ingredientTypeToken = ((PropertyDescriptor) builtins).k().getMemberScope();
        } else if (builtins instanceof ClassDescriptor) {
            // Only the class branch needs a refiner. A null refiner is replaced by ScopeDefaults.a
            // before either scope lookup uses it.
            if (signInClickListener == null) {
                ClassifierUtils.i(ClassifierUtils.j(builtins));
                signInClickListener = ScopeDefaults.a;
            }
            // With no arguments, no substitution is built. A LazyScopeOwner is asked for a scope
            // through E with the refiner, and o0() is the fallback when the class is not one or E
            // returns null.
            if (list.isEmpty()) {
                ClassDescriptor classDescriptor = (ClassDescriptor) builtins;
                Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
                KotlinTypeRefiner other = signInClickListener;
                LazyScopeOwner declarationDescriptor = classDescriptor instanceof LazyScopeOwner ? (LazyScopeOwner) classDescriptor : null;
                MemberScope ingredientTypeToken2 = declarationDescriptor != null ? declarationDescriptor.E(other) : null;
                if (ingredientTypeToken2 == null) {
                    ingredientTypeToken2 = classDescriptor.o0();
                    Intrinsics.checkNotNullExpressionValue(ingredientTypeToken2, "this.unsubstitutedMemberScope");
                }
                ingredientTypeToken = ingredientTypeToken2;
            } else {
                // With arguments, a substitutor is built from the constructor and the argument
                // list. LazyScopeOwner.y is tried first, then the class's n with the same
                // substitutor.
                TypeSubstitutor typeSubstitutor = TypeSubstitution.b.h(typeConstructor, list);
                ClassDescriptor classDescriptor2 = (ClassDescriptor) builtins;
                Intrinsics.checkNotNullParameter(classDescriptor2, "<this>");
                LazyScopeOwner declarationDescriptor2 = classDescriptor2 instanceof LazyScopeOwner ? (LazyScopeOwner) classDescriptor2 : null;

                MemberScope substitutedScope = null;
                if (declarationDescriptor2 != null) {
                    substitutedScope = declarationDescriptor2.y(typeSubstitutor, signInClickListener);
                }
                if (substitutedScope == null) {
                    substitutedScope = classDescriptor2.n(typeSubstitutor);
                    Intrinsics.checkNotNullExpressionValue(substitutedScope, "this.getMemberScope(\n   \u2026ubstitution\n            )");
                }
                ingredientTypeToken = substitutedScope;
            }
        } else if (builtins instanceof TypeAliasDescriptor) {
            // Type aliases get an abbreviation-type scope. Its single detail string is the alias
            // name read from getName().a.
            ScopeKind scopeKind = ScopeKind.SCOPE_FOR_ABBREVIATION_TYPE;
            String[] strArr = new String[1];
            TypeAliasDescriptor typeAliasDescriptor = (TypeAliasDescriptor) builtins;
            Intrinsics.checkNotNullExpressionValue(strArr[0] = typeAliasDescriptor.getName().a, "descriptor.name.toString()");
            ingredientTypeToken = ModifierGroupTypeToken.a(scopeKind, true, strArr);
        } else {
            // Any classifier that is not a property, class or type alias is accepted only when the
            // constructor is an IntersectionTypeConstructor. Its b value is handed to
            // ErrorScopes.l together with a fixed description.
            if (!(typeConstructor instanceof IntersectionTypeConstructor)) {
                throw new IllegalStateException("Unsupported classifier: " + builtins + " for constructor: " + typeConstructor);
            }
            ingredientTypeToken = ErrorScopes.l("member scope for intersection type", ((IntersectionTypeConstructor) typeConstructor).b);
        }
        return simpleTypeWithMemberScope(typeAttributes, typeConstructor, list, isNullable, ingredientTypeToken, new AppSession(list, typeAttributes, typeConstructor, isNullable));
    }

    /**
     * Same construction as simpleTypeWithMemberScope, except that the handler is an
     * androidx.navigation.w built from the constructor, arguments, attributes, nullability and
     * scope, with a trailing 1.
     */
    public static final UnwrappedType simpleTypeWithScope(TypeAttributes attributes, TypeConstructor constructor2, List list, boolean isNullable, MemberScope ingredientTypeToken) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(constructor2, "constructor");
        Intrinsics.checkNotNullParameter(list, "arguments");
        Intrinsics.checkNotNullParameter(ingredientTypeToken, "memberScope");
        // The same constructor, arguments and scope go to both this handler and the
        // MemberScopeType, so both describe one type.
        androidx.navigation.w scopeFactory = new androidx.navigation.w(constructor2, list, attributes, isNullable, ingredientTypeToken, 1);
        MemberScopeType memberScopeType = new MemberScopeType(constructor2, list, isNullable, ingredientTypeToken, scopeFactory);
        return !attributes.isEmpty() ? new AnnotatedType(memberScopeType, attributes) : memberScopeType;
    }

    /**
     * The caller supplies the result handler. Attributes only decide whether the MemberScopeType
     * is wrapped: an empty set returns it bare, otherwise an AnnotatedType holds it with the
     * attributes.
     */
    public static final UnwrappedType simpleTypeWithMemberScope(TypeAttributes attributes, TypeConstructor typeConstructor, List arguments, boolean isNullable, MemberScope memberScope, final ResultHandler resultHandler) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(typeConstructor, "constructor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
        MemberScopeType memberScopeType = new MemberScopeType(typeConstructor, arguments, isNullable, memberScope, resultHandler);
        return !attributes.isEmpty() ? new AnnotatedType(memberScopeType, attributes) : memberScopeType;
    }

    /**
     * Follows FAKE_OVERRIDE members down through the element CollectionsKt.firstOrNull takes from their
     * overridden descriptors. It stops at the first descriptor that is not a fake-override
     * callable, and returns null if a step yields null.
     */
    public static OriginalDescriptor findOriginalDescriptor(DeclarationDescriptor declarationDescriptor) {
        while (true) {
            if (!(declarationDescriptor instanceof CallableMemberDescriptor)) {
                break;
            }
            CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) declarationDescriptor;
            if (callableMemberDescriptor.c() != MemberKind.FAKE_OVERRIDE) {
                break;
            }
            Collection collection = callableMemberDescriptor.j();
            Intrinsics.checkNotNullExpressionValue(collection, "overriddenDescriptors");
            // firstOrNull yields null for an empty overridden set, and the method then returns
            // null instead of reading d().
            declarationDescriptor = (CallableMemberDescriptor) CollectionsKt.firstOrNull((Iterable) collection);
            if (declarationDescriptor == null) {
                return null;
            }
        }
        // If the input is not a fake-override callable, the loop exits on its first test and d()
        // is read from the input itself.
        return declarationDescriptor.d();
    }

    /**
     * Reads a number from the JSON reader through NumberUtils.d and returns it multiplied by m,
     * boxed as an Object.
     */
    @Override
    public Object multiply(JsonReader settingValue, float m) throws IOException {
        return NumberUtils.d(settingValue) * m;
    }

    /**
     * Class pairs match on type constructor, property pairs go to areEquivalentProperties, and
     * other declaration pairs are compared by name, container and mutual overridability. Any
     * remaining objects use plain equality, after unwrapping value descriptors.
     */
    public boolean areEquivalent(Descriptor descriptor, Descriptor descriptor2, boolean compareOriginals, boolean callableDescriptorsOnly) {
        Object first = descriptor;
        Object second = descriptor2;
        boolean equal;

        if (descriptor instanceof ClassDescriptor && (descriptor2 instanceof ClassDescriptor)) {
            ClassifierDescriptor classifierDescriptor = (ClassDescriptor) descriptor;
            ClassifierDescriptor descriptor22 = (ClassDescriptor) descriptor2;
            equal = Intrinsics.areEqual(classifierDescriptor.getTypeConstructor(), descriptor22.getTypeConstructor());
        } else if ((descriptor instanceof PropertyDescriptor) && (descriptor2 instanceof PropertyDescriptor)) {
            // OverrideChecker.b is passed as the equivalence test used when a property's container
            // is a callable member.
            equal = areEquivalentProperties((PropertyDescriptor) descriptor, (PropertyDescriptor) descriptor2, compareOriginals, OverrideChecker.b);
        } else if ((descriptor instanceof DeclarationDescriptor) && (descriptor2 instanceof DeclarationDescriptor)) {
            DeclarationDescriptor first1 = (DeclarationDescriptor) descriptor;
            DeclarationDescriptor second2 = (DeclarationDescriptor) descriptor2;
            Intrinsics.checkNotNullParameter(first1, "a");
            Intrinsics.checkNotNullParameter(second2, "b");

            // Equal objects short-circuit to true before names, containers or overridability are
            // looked at.
            if (Intrinsics.areEqual(first1, second2)) {
                equal = true;
            } else if (Intrinsics.areEqual(first1.getName(), second2.getName()) && (!callableDescriptorsOnly || !(first1 instanceof ConstructorDescriptor) || !(second2 instanceof ConstructorDescriptor) || ((ConstructorDescriptor) first1).B() == ((ConstructorDescriptor) second2).B())) {
                Descriptor containingID = first1.i_4();
                Descriptor containingID2 = second2.i_4();
                // Two declarations in the same container count as equivalent only when
                // compareOriginals is set and findOriginalDescriptor gives equal results for both.
                // Every other same-container pair returns false here.
                if (Intrinsics.areEqual(containingID, containingID2) && (!compareOriginals || !Intrinsics.areEqual(findOriginalDescriptor(first1), findOriginalDescriptor(second2)))) {
                    return false;
                } else {
                    if (SpecialBuiltins.o(first1) || SpecialBuiltins.o(second2)) {
                        return false;
                    }

                    // When either container is itself a callable member, the pair is reported as
                    // not equivalent. Otherwise the containers must be equivalent in turn,
                    // compared recursively with callableDescriptorsOnly set to true.
                    if ((containingID instanceof CallableMemberDescriptor) || (containingID2 instanceof CallableMemberDescriptor)) {
                        if (!Boolean.FALSE.booleanValue()) {
                            return false;
                        }
                    } else {
                        boolean callable2 = compareOriginals;
                        boolean isCallableEquivalent = areEquivalent(containingID, containingID2, callable2, true);

                        if (!isCallableEquivalent) {
                            return false;
                        }
                    }

                    // The checker is built around both declarations and the compareOriginals flag.
                    // Overridability must come out OVERRIDABLE in both directions, first a over b
                    // and then b over a, or the result is false.
                    AppLocalesStore store = new AppLocalesStore(11, first1, compareOriginals, second2);
                    OverridingChecker overridingChecker = new OverridingChecker(store);
                    OverridabilityResult directResult = overridingChecker.m(first1, second2, null, true).c();
                    if (directResult != OverridabilityResult.OVERRIDABLE) {
                        return false;
                    } else {
                        OverridabilityResult reverseResult = overridingChecker.m(second2, first1, null, true).c();
                        if (reverseResult != OverridabilityResult.OVERRIDABLE) {
                            return false;
                        }
                    }

                    equal = true;
                }
            } else {
                equal = false;
            }
        } else {
            // Value descriptors are compared by their e field, which assumes both are ValueWrapper
            // instances. Anything else falls through to Intrinsics.areEqual on the original
            // objects.
            if (descriptor instanceof ValueDescriptor && descriptor2 instanceof ValueDescriptor) {
                first = ((ValueWrapper) descriptor).e;
                second = ((ValueWrapper) descriptor2).e;
            }
            equal = Intrinsics.areEqual(first, second);
        }
        return equal;
    }

    /**
     * The boolean parameter is forwarded as the compareOriginals flag when the containers are
     * compared. onSelectListener decides equivalence when a container is a callable member.
     */
    public boolean areEquivalentProperties(PropertyDescriptor propertyDescriptor, PropertyDescriptor propertyDescriptor2, boolean areCallableMembersEquivalent, Function2 onSelectListener) {
        Intrinsics.checkNotNullParameter(propertyDescriptor, "a");
        Intrinsics.checkNotNullParameter(propertyDescriptor2, "b");
        Intrinsics.checkNotNullParameter(onSelectListener, "equivalentCallables");
        if (Intrinsics.areEqual(propertyDescriptor, propertyDescriptor2)) {
            return true;
        }
        // Two distinct properties that share one container are never equivalent.
        if (Intrinsics.areEqual(propertyDescriptor.i_4(), propertyDescriptor2.i_4())) {
            return false;
        }
        // Containers must be equivalent through areEquivalentWith, and then the indexes must
        // match. Two properties with equivalent containers but indexes 0 and 1 return false.
        if (!areEquivalentWith(propertyDescriptor, propertyDescriptor2, onSelectListener, areCallableMembersEquivalent)) {
            return false;
        }
        if (propertyDescriptor.getIndex() != propertyDescriptor2.getIndex()) {
            return false;
        }
        return true;
    }

    /**
     * Registers six encoders, each under two classes, for twelve registrations in all. For
     * example, LogEventEncoder handles both LogEvent and LogEventBuilder.
     */
    public void configure(EncoderConfig encoderConfig) {
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.a;
        // The cast means the config passed in must be an EncoderBuilder.
        EncoderBuilder encoderBuilder = (EncoderBuilder) encoderConfig;
        encoderBuilder.a(ActivityHandler.class, clientInfoEncoder);
        encoderBuilder.a(ClientInfoBuilder.class, clientInfoEncoder);
        Class<LogEvent> cls = LogEvent.class;
        LogEventEncoder logEventEncoder = LogEventEncoder.a;
        encoderBuilder.a(cls, logEventEncoder);
        encoderBuilder.a(LogEventBuilder.class, logEventEncoder);
        Class<LocaleTagFormatter> cls2 = LocaleTagFormatter.class;
        NetworkConnectionInfoEncoder networkConnectionInfoEncoder = NetworkConnectionInfoEncoder.a;
        encoderBuilder.a(cls2, networkConnectionInfoEncoder);
        encoderBuilder.a(NetworkConnectionInfoBuilder.class, networkConnectionInfoEncoder);
        Class<AndroidClientInfo> cls3 = AndroidClientInfo.class;
        AndroidClientInfoEncoder androidClientInfoEncoder = AndroidClientInfoEncoder.a;
        encoderBuilder.a(cls3, androidClientInfoEncoder);
        encoderBuilder.a(AndroidClientInfoBuilder.class, androidClientInfoEncoder);
        Class<LocaleManagerBridge> cls4 = LocaleManagerBridge.class;
        SessionEncoder sessionEncoder = SessionEncoder.a;
        encoderBuilder.a(cls4, sessionEncoder);
        encoderBuilder.a(SessionBuilder.class, sessionEncoder);
        Class<SessionInfo> cls5 = SessionInfo.class;
        SessionInfoEncoder sessionInfoEncoder = SessionInfoEncoder.a;
        encoderBuilder.a(cls5, sessionInfoEncoder);
        encoderBuilder.a(ModifierGroupComparator.class, sessionInfoEncoder);
    }

    /**
     * Double-checked lazy creation of the shared AppSessionManager.f. The field is read once
     * without a lock, then read again while holding this instance's monitor before a manager is
     * built.
     */
    public AppSessionManager getInstance() {
        AppSessionManager sessionManager = AppSessionManager.f;

        if (sessionManager == null) {
            synchronized (this) {
                sessionManager = AppSessionManager.f;
                if (sessionManager == null) {
                    Context context = AppInfo.context;
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(broadcastManager, "LocalBroadcastManager.ge\u2026tance(applicationContext)");

                    // The manager is built from the LocalBroadcastManager for AppInfo.context and
                    // a new SessionPrefs. It is stored in the static field before being returned,
                    // so later calls reuse it.
                    AppSessionManager newManager = new AppSessionManager(broadcastManager, new SessionPrefs());
                    AppSessionManager.f = newManager;
                    sessionManager = newManager;
                }
            }
        }
        return sessionManager;
    }

    /** Luhn check over the digits of the field's text (whitespace removed, 12 to 19 digits). */
    public boolean isCreditCardNumber(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // A null text fails the checkNotNullParameter below. The throw is caught at the end
            // and the method returns false.
            String text = ViewHierarchy.getTextOfView(textView);
            Pattern whitespacePattern = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(whitespacePattern, "compile(...)");
            Intrinsics.checkNotNullParameter(text, "input");
            String digits = whitespacePattern.matcher(text).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
            int length = digits.length();
            // Only whitespace is stripped before counting. A length from 12 to 19 passes, so "4111
            // 1111 1111 1111" keeps 16 characters and is checked.
            if (12 > length || length >= 20) {
                return false;
            }
            int sum = 0;
            boolean z = false;
            // Walks from the rightmost digit and doubles every second one. A doubled value over 9
            // has its two digits summed, so 7 becomes 14 and then 5. Any non-digit character ends
            // the check with false.
            for (int i = length - 1; -1 < i; i--) {
                char ch = digits.charAt(i);
                if (!Character.isDigit(ch)) {
                    return false;
                }
                int value = CharsKt.digitToInt(ch);
                if (z && (value = value * 2) > 9) {
                    value = (value % 10) + 1;
                }
                sum += value;
                z = !z;
            }
            // For "4111111111111111" the undoubled ones give 8, the seven doubled ones give 14,
            // and the leading 4 doubled gives 8. The total is 30, which is divisible by 10, so the
            // result is true.
            return sum % 10 == 0;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    /**
     * When neither container is a callable member, the containers are compared with areEquivalent
     * with callableDescriptorsOnly set to true. Otherwise the callback's Boolean result is
     * returned.
     */
    public boolean areEquivalentWith(Descriptor descriptor, Descriptor descriptor2, Function2 onSelectListener, boolean compareOriginals) {
        Descriptor ownerForMemberId = descriptor.i_4();
        Descriptor containingID2 = descriptor2.i_4();
        return (!(ownerForMemberId instanceof CallableMemberDescriptor) && !(containingID2 instanceof CallableMemberDescriptor)) ? areEquivalent(ownerForMemberId, containingID2, compareOriginals, true) : ((Boolean) onSelectListener.invoke(ownerForMemberId, containingID2)).booleanValue();
    }

    /**
     * Completes the task with the device's last known location. The client is first checked for a
     * request-aware method among the server's features.
     */
    @Override
    public void accept(Api.AnyClient prototypeHandle, Object obj) throws RemoteException {
        Feature[] featureInfoArr;
        LocationClient fusedLocationProviderClient = (LocationClient) prototypeHandle;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
        // The request is built here but used only on the request-aware path. The fallback call
        // sends no request.
        LocationRequest locationRequest = new LocationRequest(Long.MAX_VALUE, 0, false, null, null);
        ResponseBundle responseBundle = fusedLocationProviderClient.v;
        if (responseBundle == null) {
            featureInfoArr = null;
        } else {
            featureInfoArr = responseBundle.b;
        }

        Feature matchingFeature = null;
        boolean supportsRequest = false;
        // A missing response bundle or feature array leaves supportsRequest false. The feature
        // named get_last_location_with_request must also report version 1 or higher.
        if (featureInfoArr != null) {
            int length = featureInfoArr.length;
            int i = 0;
            while (i < length) {
                Feature featureInfo = featureInfoArr[i];
                if ("get_last_location_with_request".equals(featureInfo.getName())) {
                    matchingFeature = featureInfo;
                    break;
                }
                i++;
            }
            if (matchingFeature != null && matchingFeature.getVersion() >= 1) {
                supportsRequest = true;
            }
        }
        // On the request-aware path, the request and a LocationStatusCallbackStub are written into
        // the parcel from z() and sent with code 82 through B. The stub holds the task source, and
        // nothing here completes the task directly.
        if (supportsRequest) {
            RemoteTransactor locationService = (LocationService) fusedLocationProviderClient.o();
            LocationStatusCallbackStub locationStatusCallbackStub = new LocationStatusCallbackStub(taskCompletionSource);
            Parcel parcel = locationService.z();
            ParcelHelper.writeParcelable(parcel, locationRequest);
            parcel.writeStrongBinder(locationStatusCallbackStub);
            locationService.B(82, parcel);
        } else {
            // On the fallback path, the call with code 7 returns a reply parcel. A Location is
            // read from it, the parcel is recycled, and the task is completed with that location.
            RemoteTransactor locationService = (LocationService) fusedLocationProviderClient.o();
            Parcel parcel = locationService.A(7, locationService.z());
            Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
            parcel.recycle();
            taskCompletionSource.setResult(location);
        }
    }

    /**
     * Returns the long held by e7_2.D, boxed as an Object. The flag's b() value must be a Long or
     * the cast fails.
     */
    @Override
    public Object getDefaultLongFlag() {
        List list = MeasurementFlags.a;
        ((e7_2) c7_2.b.zza()).getClass();
        return ((Long) e7_2.D.b()).longValue();
    }
}
