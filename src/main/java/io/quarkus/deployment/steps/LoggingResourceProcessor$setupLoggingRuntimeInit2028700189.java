/*
 * Startup step that initializes logging: a new LoggingSetupRecorder gets Config.LogConfig, three
 * new empty ArrayLists and the RuntimeValue stored under proxykey32. The values pass through the
 * eight-slot locals array before being cast back to the parameter types.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2028700189 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] locals = new Object[8];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.LogConfig;
        // Each list sits in two slots that reference the same object (2 and 3, 4 and 5, 6 and 7).
        // The call reads slots 3, 5 and 7, so it receives three distinct, empty lists.
        locals[2] = new ArrayList<>();
        locals[3] = locals[2];
        locals[4] = new ArrayList<>();
        locals[5] = locals[4];
        locals[6] = new ArrayList<>();
        locals[7] = locals[6];
        locals[0] = new LoggingSetupRecorder();
        Object value0 = locals[1];
        Object value1 = locals[3];
        Object value2 = locals[5];
        Object value3 = locals[7];
        Object value4 = context.getValue("proxykey32");
        ((LoggingSetupRecorder) locals[0]).initializeLogging((
                (LogConfig) value0),
                (
                (List) value1),
                (
                (List) value2),
                (
                (List) value3),
                (
                (RuntimeValue) value4));}
}
