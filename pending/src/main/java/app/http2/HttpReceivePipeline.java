package app.http2;

import app.dispatch2.PipelinePhase;

import pipeline.Pipeline;

/**
 * Pipeline with the phases Before, State, Monitoring, Engine and Receive, in that order.
 */
public final class HttpReceivePipeline extends Pipeline {
    public final boolean developmentMode;

    /**
     * These phases are static and shared by every receive pipeline instance.
     */
    public static final PipelinePhase BeforePhase = new PipelinePhase("Before", 5);
    public static final PipelinePhase StatePhase = new PipelinePhase("State", 5);
    public static final PipelinePhase MonitoringPhase = new PipelinePhase("Monitoring", 5);
    public static final PipelinePhase EnginePhase = new PipelinePhase("Engine", 5);
    public static final PipelinePhase ReceivePhase = new PipelinePhase("Receive", 5);

    public HttpReceivePipeline(boolean developmentMode) {
        // Array order gives the phase order stated above; reordering the array reorders the
        // phases.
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
