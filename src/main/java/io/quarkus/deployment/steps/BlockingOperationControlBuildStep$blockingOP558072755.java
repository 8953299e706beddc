/*
 * Passes the IO thread detector that VertxCoreProcessor.ioThreadDetector stored under "proxykey1"
 * to the blocking operation recorder, wrapped in a one-element list. It reads that key, so it has
 * to follow that task, as ApplicationImpl's static init order arranges.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static init task that hands the IO thread detector stored under "proxykey1" to blocking
 * operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The list is filled before the recorder exists, and control receives it whole.
        locals[1] = new ArrayList<>();
        ((Collection) locals[1]).add(context.getValue("proxykey1"));
        locals[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) locals[0]).control((
                (List) locals[1]));}
}
