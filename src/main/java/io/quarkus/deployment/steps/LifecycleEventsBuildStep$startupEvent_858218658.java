/*
 * Startup step that fetches the shutdown context and a BeanContainer from the StartupContext and
 * passes both to handleLifecycleEvents on a new ArcRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new ArcRecorder();
        Object value0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey80 is also read as a BeanContainer by the RESTEasy injection and boot steps, so
        // one stored object must satisfy all three casts.
        Object value1 = context.getValue("proxykey80");
        ((ArcRecorder) locals[0]).handleLifecycleEvents((
                (ShutdownContext) value0),
                (
                (BeanContainer) value1));}
}
