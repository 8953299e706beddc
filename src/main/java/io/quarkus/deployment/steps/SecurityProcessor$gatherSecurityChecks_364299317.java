/*
 * Registers security checks for the constructors and intercept methods of four security
 * interceptors, then builds them. One SecurityCheckRecorder produces eight checks, two each from
 * rolesAllowed, permitAll, authenticated and denyAll, plus a builder, and stores them under
 * proxykey64 to proxykey71 and proxykey73. Eight addMethod calls then read the builder and one
 * check back from the context, binding a class name, method name and parameter type names to that
 * check; create on the builder comes last. Each check key is read by exactly one addMethod, so all
 * put calls must precede the reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Slot 0 holds the recorder, slots 1 and 2 the two role arrays, and slots 3 to 10 the
        // parameter-type arrays of the eight addMethod calls in order.
        Object[] locals = new Object[11];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // Each rolesAllowed call gets its own one-element array, so the checks under proxykey64
        // and proxykey65 share no array instance.
        String[] value0 = new String[1];
        value0[0] = "";
        locals[1] = value0;
        locals[0] = new SecurityCheckRecorder();
        Object value1 = locals[1];
        // value2 is the one recorder; every check, the builder, each addMethod and create go
        // through it.
        Object value2 = locals[0];
        context.putValue("proxykey64", ((SecurityCheckRecorder) value2).rolesAllowed((
                (String[]) value1)));
        String[] value3 = new String[1];
        value3[0] = "";
        locals[2] = value3;
        Object value4 = locals[2];
        context.putValue("proxykey65", ((SecurityCheckRecorder) value2).rolesAllowed((
                (String[]) value4)));
        // The no-argument factories are each called twice, and the two results go to separate
        // keys: one is later bound to an interceptor's "<init>" entry and the other to its
        // intercept entry, e.g. proxykey66 and proxykey67 for PermitAllInterceptor.
        context.putValue("proxykey66", ((SecurityCheckRecorder) value2).permitAll());
        context.putValue("proxykey67", ((SecurityCheckRecorder) value2).permitAll());
        context.putValue("proxykey68", ((SecurityCheckRecorder) value2).authenticated());
        context.putValue("proxykey69", ((SecurityCheckRecorder) value2).authenticated());
        context.putValue("proxykey70", ((SecurityCheckRecorder) value2).denyAll());
        context.putValue("proxykey71", ((SecurityCheckRecorder) value2).denyAll());
        // The builder is stored as a RuntimeValue and fetched again before each addMethod and
        // before create. Nothing replaces proxykey73 in between, so all eight entries accumulate
        // in the same builder.
        context.putValue("proxykey73", ((SecurityCheckRecorder) value2).newBuilder());
        // An empty parameter-type array together with the method name "<init>" identifies the
        // no-argument constructor; here AuthenticatedInterceptor's constructor is bound to the
        // authenticated check under proxykey68.
        locals[3] = new String[0];
        Object value5 = context.getValue("proxykey73");
        Object value6 = locals[3];
        Object value7 = context.getValue("proxykey68");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value5),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                (
                (String[]) value6),
                (
                (SecurityCheck) value7));
        locals[4] = new String[0];
        Object value8 = context.getValue("proxykey73");
        Object value9 = locals[4];
        Object value10 = context.getValue("proxykey64");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value8),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>",
                (
                (String[]) value9),
                (
                (SecurityCheck) value10));
        // Intercept entries carry one parameter type name, javax.interceptor.InvocationContext, so
        // the method is matched by name and signature. This one binds
        // PermitAllInterceptor.intercept to the check under proxykey67.
        String[] value11 = new String[1];
        value11[0] = "javax.interceptor.InvocationContext";
        locals[5] = value11;
        Object value12 = context.getValue("proxykey73");
        Object value13 = locals[5];
        Object value14 = context.getValue("proxykey67");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value12),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                (
                (String[]) value13),
                (
                (SecurityCheck) value14));
        String[] value15 = new String[1];
        value15[0] = "javax.interceptor.InvocationContext";
        locals[6] = value15;
        Object value16 = context.getValue("proxykey73");
        Object value17 = locals[6];
        Object value18 = context.getValue("proxykey69");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value16),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                (
                (String[]) value17),
                (
                (SecurityCheck) value18));
        String[] value19 = new String[1];
        value19[0] = "javax.interceptor.InvocationContext";
        locals[7] = value19;
        Object value20 = context.getValue("proxykey73");
        Object value21 = locals[7];
        Object value22 = context.getValue("proxykey65");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value20),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                (
                (String[]) value21),
                (
                (SecurityCheck) value22));
        locals[8] = new String[0];
        Object value23 = context.getValue("proxykey73");
        Object value24 = locals[8];
        Object value25 = context.getValue("proxykey66");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value23),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>",
                (
                (String[]) value24),
                (
                (SecurityCheck) value25));
        locals[9] = new String[0];
        Object value26 = context.getValue("proxykey73");
        Object value27 = locals[9];
        Object value28 = context.getValue("proxykey70");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value26),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>",
                (
                (String[]) value27),
                (
                (SecurityCheck) value28));
        String[] value29 = new String[1];
        value29[0] = "javax.interceptor.InvocationContext";
        locals[10] = value29;
        Object value30 = context.getValue("proxykey73");
        Object value31 = locals[10];
        Object value32 = context.getValue("proxykey71");
        ((SecurityCheckRecorder) value2).addMethod((
                (RuntimeValue) value30),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept",
                (
                (String[]) value31),
                (
                (SecurityCheck) value32));
        // create is called once, after all eight addMethod calls, on the builder fetched from
        // proxykey73; its result is not stored in the context.
        Object value33 = context.getValue("proxykey73");
        ((SecurityCheckRecorder) value2).create((
                (RuntimeValue) value33));}
}
