/*
 * Starts the ArC bean container during static init and publishes the bean container made from it
 * under "proxykey80" in the shared startup context, where the router finalizer and RESTEasy
 * injection later find it. deploy records the step name, allocates the locals array and runs
 * deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Static init task that starts the ArC container and stores its bean container under "proxykey80".
 */
public class ArcProcessor$generateResources1649676420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] locals = new Object[2];
        try {
            deploy_0(context, locals);
        } catch (Exception e) {
            // Wrapping keeps deploy free of checked exceptions. ApplicationImpl.run then logs the
            // failure, closes the context and rethrows.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] locals) throws Exception {
        locals[0] = new ArcRecorder();
        Object value0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        locals[1] = ((ArcRecorder) locals[0]).getContainer((
                (ShutdownContext) value0));
        // No bean container listeners, and no removed beans.
        context.putValue("proxykey80", ((ArcRecorder) locals[0]).initBeanContainer((
                (ArcContainer) locals[1]),
                new ArrayList<>(),
                new ArrayList<>()));}
}
