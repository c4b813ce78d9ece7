/*
 * Builds the Ktor pipeline for the sending side with its own static phase objects. Its Before and
 * State phases share names with those of HttpReceivePipeline but are separate objects, so
 * interceptors must use the constants of the pipeline they target.
 */
package app.http2;

import io.ktor.util.pipeline.PipelinePhase;

import kotlin.Pair;

import io.ktor.util.pipeline.Pipeline;

/**
 * Pipeline with the phases Before, State, Transform, Render and Send, in that order.
 */
public final class HttpSendPipeline extends Pipeline {
    public final boolean developmentMode;

    public static final Pair VERSION = new Pair(1, 0);
    public static final PipelinePhase BeforePhase = new PipelinePhase("Before");
    public static final PipelinePhase StatePhase = new PipelinePhase("State");
    public static final PipelinePhase TransformPhase = new PipelinePhase("Transform");
    public static final PipelinePhase RenderPhase = new PipelinePhase("Render");
    public static final PipelinePhase SendPhase = new PipelinePhase("Send");

    public HttpSendPipeline(boolean developmentMode) {
        super(new PipelinePhase[]{
            BeforePhase,
            StatePhase,
            TransformPhase,
            RenderPhase,
            SendPhase
        });
        this.developmentMode = developmentMode;
    }

    @Override
    public final boolean getDevelopmentMode() {
        return developmentMode;
    }
}
