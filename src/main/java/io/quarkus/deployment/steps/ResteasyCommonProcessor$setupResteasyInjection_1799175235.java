/*
 * Startup step that wraps a new ClientProxyUnwrapper in a one-element list and passes it, with the
 * BeanContainer under proxykey80, to setup on a new ResteasyInjectorFactoryRecorder. The result is
 * stored under proxykey88.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235
        implements
        StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[3] = new ArrayList<>();
        locals[1] = new ClientProxyUnwrapper();
        locals[2] = locals[1];
        Object value0 = locals[3];
        Object value1 = locals[2];
        ((Collection) value0).add(value1);
        locals[4] = value0;
        locals[0] =
                new ResteasyInjectorFactoryRecorder();
        Object value2 = context.getValue("proxykey80");
        Object value3 = locals[4];
        context.putValue("proxykey88",
                ((ResteasyInjectorFactoryRecorder) locals[0]).setup((
                        (BeanContainer) value2),
                        (
                        (List) value3)));
    }
}
