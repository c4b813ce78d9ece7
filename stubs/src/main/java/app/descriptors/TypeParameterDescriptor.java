// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.descriptors;

import app.types.Variance;

import meta.Classifier;
import types.KotlinType;

public interface TypeParameterDescriptor extends Classifier {
    Variance getVariance();

    /** The type a star projection over this parameter stands for (its upper bound, made nullable). */
    KotlinType getStarProjectionType();
}
