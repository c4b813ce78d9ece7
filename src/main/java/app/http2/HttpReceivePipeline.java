/*
 * Builds a Ktor pipeline for the receive side. The phase objects are static, so every instance
 * registers the same five PipelinePhase objects, and interceptors added through these constants
 * attach to the matching phase.
 */
package app.http2;

import io.ktor.util.pipeline.PipelinePhase;

import io.ktor.util.pipeline.Pipeline;

/**
 * Pipeline with the phases Before, State, Monitoring, Engine and Receive, in that order.
 */
public final class HttpReceivePipeline extends Pipeline {
    public final boolean developmentMode;

    public static final PipelinePhase BeforePhase = new PipelinePhase("Before");
    public static final PipelinePhase StatePhase = new PipelinePhase("State");
    public static final PipelinePhase MonitoringPhase = new PipelinePhase("Monitoring");
    public static final PipelinePhase EnginePhase = new PipelinePhase("Engine");
    public static final PipelinePhase ReceivePhase = new PipelinePhase("Receive");

    public HttpReceivePipeline(boolean developmentMode) {
        super(new PipelinePhase[]{
            BeforePhase,
            StatePhase,
            MonitoringPhase,
            EnginePhase,
            ReceivePhase
        });
        this.developmentMode = developmentMode;
    }

    @Override
    public final boolean getDevelopmentMode() {
        return developmentMode;
    }
}
