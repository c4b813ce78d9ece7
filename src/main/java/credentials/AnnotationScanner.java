/*
 * Derives nullability qualifiers for annotated types from a container context. collectQualifiers
 * maps the member's annotations over the container's default TypeValue into a root
 * QualifierContext, then walks it depth-first with collectAll, letting a z_2 function supply each
 * node's children. extractTypeQualifier and computeNullability classify elements as nullable or
 * not-null from their resolved types and upper bounds. containerContext must hold a MenuDao whose
 * deleteAllQuery is a Lazy of TypeValue and whose database is an a_2, because collectQualifiers
 * and getSettings cast it without checking.
 */
package credentials;

import context.AppContextHolder;

import androidx.navigation.z_2;
import app.database.dao.MenuDao;
import typesystem.TypeSystemContext;
import markers.Annotated;
import markers.AnnotatedContainer;
import types.KotlinType;
import types.SimpleType;
import types.TypeConstants;
import types.TypeReference;
import nullability.Nullability;
import nullability.NullabilityQualifier;
import nullability.QualifierContext;
import qualifiers.QualifierType;
import descriptors.ClassDescriptor;
import meta.Classifier;
import mapping.JavaTypeMapper;
import attributes.TypeAttributes;
import annotations.AnnotationSettings;
import annotations.AnnotationTypeMapper;
import annotations.ApplicabilityType;
import annotations.TypeValue;
import bq.a_2;
import kotlin.Lazy;
import owners.OwnerDescriptor;
import enhancement.TypeQualifiers;
import typeutil.TypeUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AnnotationScanner {

    /**
     * Taken from the OwnerDescriptor argument; null after the no-argument constructor.
     */
    public Object owner;
    /**
     * Must be a MenuDao before collectQualifiers or getSettings runs, since both cast it.
     */
    public Object containerContext;
    /**
     * Holds the container's ApplicabilityType, or an empty LinkedList after the no-argument
     * constructor.
     */
    public final Serializable applicabilityType;
    public boolean excludeTypeParameters;
    public boolean warnOnly;

    /**
     * Leaves owner and containerContext null, so containerContext must be assigned before any
     * qualifier lookup.
     */
    public AnnotationScanner() {
        this.owner = null;
        this.containerContext = null;
        this.applicabilityType = new LinkedList<>();
        this.excludeTypeParameters = false;
        this.warnOnly = false;
    }

    /**
     * Same as the full constructor with excludeTypeParameters false.
     */
    public AnnotationScanner(
            OwnerDescriptor owner,
            boolean warnOnly,
            MenuDao containerContext,
            ApplicabilityType containerApplicabilityType) {
        this(owner, warnOnly, containerContext, containerApplicabilityType, false);
    }

    public AnnotationScanner(
            OwnerDescriptor owner,
            boolean warnOnly,
            MenuDao containerContext,
            ApplicabilityType containerApplicabilityType,
            boolean excludeTypeParameters) {
        // Only the container context and applicability type are checked for null; owner may be
        // null.
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        Intrinsics.checkNotNullParameter(containerApplicabilityType, "containerApplicabilityType");
        this.owner = owner;
        this.warnOnly = warnOnly;
        this.containerContext = containerContext;
        this.applicabilityType = containerApplicabilityType;
        this.excludeTypeParameters = excludeTypeParameters;
    }

    // Depth-first: adds the element, then recurses into the children the function returns.
    public static void collectAll(Object element, ArrayList list, z_2 function) {
        list.add(element);
        // A null result marks a leaf, and recursion depth equals the depth of the tree.
        Iterable<?> elements = (Iterable<?>) function.invoke(element);
        if (elements != null) {
            for (Object child : elements) {
                collectAll(child, list, function);
            }
        }
    }

    // Derives a qualifier from the container's elements; null when none applies.
    public static NullabilityQualifier extractTypeQualifier(AnnotatedContainer annotatedContainer) {
        // Only AppContextHolder containers are examined; any other container gives null.
        if (annotatedContainer instanceof AppContextHolder) {
            List elements = TypeUtils.getElements(annotatedContainer);
            Iterable<Annotated> annotatedElements = elements;

            // When every element is flexible, including the case of no elements at all, no
            // qualifier is derived.
            boolean allFlexible = true;
            for (Annotated annotated : annotatedElements) {
                if (!TypeUtils.isFlexible(annotated)) {
                    allFlexible = false;
                    break;
                }
            }
            if (!allFlexible) {
                // The elements are used directly if at least one has a computable nullability;
                // otherwise each is unwrapped through TypeQualifiers.unwrap, and only the non-null
                // results are checked.
                boolean anyHasQualifier = false;
                for (Annotated annotated : annotatedElements) {
                    if (computeNullability(annotated) != null) {
                        anyHasQualifier = true;
                        break;
                    }
                }

                List elementsToCheck;
                if (anyHasQualifier) {
                    elementsToCheck = elements;
                } else {
                    boolean hasUnwrappedQualifiers = false;
                    for (Annotated annotated : annotatedElements) {
                        Intrinsics.checkNotNullParameter(annotated, "<this>");
                        KotlinType unwrapped = TypeQualifiers.unwrap((KotlinType) annotated);
                        if (unwrapped != null) {
                            hasUnwrappedQualifiers = true;
                            break;
                        }
                    }
                    // No element unwraps, so there is nothing to judge.
                    if (!hasUnwrappedQualifiers) {
                        return null;
                    }
                    ArrayList transformed = new ArrayList();
                    elementsToCheck = transformed;
                    for (Annotated annotated : annotatedElements) {
                        Intrinsics.checkNotNullParameter(annotated, "<this>");
                        KotlinType result = TypeQualifiers.unwrap((KotlinType) annotated);
                        if (result != null) {
                            transformed.add(result);
                        }
                    }
                }
                Iterable<?> elementsToCheck1 = (Iterable<?>) elementsToCheck;
                // NULLABLE only when TypeUtils.isNothing holds for every checked element; e.g. one
                // element passing and one failing gives NOT_NULL.
                boolean allNothing = true;
                for (Object item : elementsToCheck1) {
                    if (!TypeUtils.isNothing((Annotated) item)) {
                        allNothing = false;
                        break;
                    }
                }
                Nullability nullability = allNothing ? Nullability.NULLABLE : Nullability.NOT_NULL;
                // Identity comparison tells whether the unwrapped list replaced the original
                // elements, and only then is the qualifier marked for warnings only.
                boolean isForWarningsOnly = elementsToCheck != elements;
                return new NullabilityQualifier(nullability, isForWarningsOnly);
            }
        }
        return null;
    }

    /**
     * Maps the type's declaring classifier through JavaTypeMapper when it is a ClassDescriptor;
     * any other classifier gives null.
     */
    public static QualifierType getClassDescriptor(SimpleType possiblyPrimitiveType) {
        TypeAttributes attributes = TypeConstants.attributes;
        Classifier declarationDescriptor = possiblyPrimitiveType.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classifierDescriptor = declarationDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor : null;
        return classifierDescriptor != null ? JavaTypeMapper.mapClass(classifierDescriptor) : null;
    }

    /**
     * Checks the resolved type first and the upper bound second: a nullable resolved type gives
     * NULLABLE, a non-nullable upper bound gives NOT_NULL, and otherwise the result is null.
     */
    public static Nullability computeNullability(Annotated annotated) {
        SimpleType eType;
        Intrinsics.checkNotNullParameter(annotated, "<this>");
        TypeReference ownTypeRef = TypeUtils.getOwnTypeRef(annotated);
        // With no type reference, or one that does not resolve, the element's default type is used
        // instead, and it must not be null.
        if (ownTypeRef == null || (eType = TypeUtils.resolveType(ownTypeRef)) == null) {
            SimpleType defaultType = TypeUtils.getDefaultType(annotated);
            Intrinsics.checkNotNull(defaultType);
            eType = defaultType;
        }
        if (TypeUtils.isNullableType(eType)) {
            return Nullability.NULLABLE;
        }
        // A non-nullable resolved type with a nullable upper bound reaches this check and ends
        // undecided, returning null.
        TypeReference ownTypeRef2 = TypeUtils.getOwnTypeRef(annotated);
        if (ownTypeRef2 == null || (eType = TypeUtils.resolveUpperBound(ownTypeRef2)) == null) {
            SimpleType defaultType2 = TypeUtils.getDefaultType(annotated);
            Intrinsics.checkNotNull(defaultType2);
            eType = defaultType2;
        }
        if (!TypeUtils.isNullableType(eType)) {
            return Nullability.NOT_NULL;
        }
        return null;
    }

    /**
     * Returns the root context followed by all its descendants in depth-first order.
     */
    public final ArrayList collectQualifiers(Annotated member) {
        TypeSystemContext builder =
                TypeSystemContext.INSTANCE;
        // The Lazy computes its value on first access and reuses it on later calls.
        TypeValue baseAnnotationValue = (TypeValue) ((Lazy) ((MenuDao) this.containerContext).deleteAllQuery).getValue();
        AnnotationTypeMapper typeMapper = this.getSettings();
        // member must be non-null and a KotlinType; otherwise the check or the cast throws.
        Intrinsics.checkNotNullParameter(member, "<this>");
        KotlinType type = (KotlinType) member;
        TypeValue typeValue = typeMapper.mapAnnotations(baseAnnotationValue, type.getAnnotations());
        QualifierContext context = new QualifierContext(member, typeValue, null);
        z_2 getAsObject = new z_2(21, this, builder);

        // The capacity of 1 only sizes the initial array; the list grows as collectAll adds nodes.
        ArrayList list = new ArrayList(1);
        collectAll(context, list, getAsObject);
        return list;
    }

    /**
     * Reads qualifierResolver from the container's database, which must be an a_2.
     */
    public final AnnotationSettings getSettings() {
        return ((a_2) ((MenuDao) this.containerContext).database).qualifierResolver;
    }
}
