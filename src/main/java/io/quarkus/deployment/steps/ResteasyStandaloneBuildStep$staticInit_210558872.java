/*
 * Builds a QuarkusResteasyDeployment field by field and hands it to staticInit on a new
 * ResteasyStandaloneRecorder with the root path "/". Each of the nineteen collection setters gets
 * its own new container, and all but two stay empty: the scanned resource class list holds one
 * name and the provider class list holds 40 names. Every container is created in one slot of
 * locals, mirrored into the next slot, and read back from that second slot when its setter runs,
 * so both slots refer to the same object. The method touches the StartupContext only through the
 * step name set in deploy, so it needs no value from another task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // Slot 0 holds the recorder, slots 1 to 38 the nineteen containers in pairs, slot 39 the
        // deployment being configured and slot 40 the finished deployment, which is the same
        // object.
        Object[] locals = new Object[41];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The deployment is created before any container, but it gets no setter call until every
        // container exists, starting with setLanguageExtensions further down.
        locals[39] = new QuarkusResteasyDeployment();
        // This pattern repeats through slot 38: a new container goes in the odd slot, and the same
        // reference is copied to the even slot, which is the one later passed to a setter.
        locals[1] = new HashMap<>();
        locals[2] = locals[1];
        locals[3] = new ArrayList<>();
        locals[4] = locals[3];
        locals[5] = new HashMap<>();
        locals[6] = locals[5];
        locals[7] = new HashMap<>();
        locals[8] = locals[7];
        locals[9] = new ArrayList<>();
        locals[10] = locals[9];
        locals[11] = new ArrayList<>();
        // Slot 11's list is filled before being mirrored. One scanned resource class name goes in
        // through value0, which then becomes slot 12 and later the argument to
        // setScannedResourceClasses.
        Object value0 = locals[11];
        ((Collection) value0).add("org.kie.kogito.explainability.rest.ExplainabilityApiV1");
        locals[12] = value0;
        locals[13] = new ArrayList<>();
        locals[14] = locals[13];
        locals[15] = new ArrayList<>();
        locals[16] = locals[15];
        locals[17] = new HashMap<>();
        locals[18] = locals[17];
        locals[19] = new ArrayList<>();
        // The provider list receives 40 class names as strings. ArrayList keeps insertion order,
        // so setProviderClasses later sees them in exactly this sequence, and a name added twice
        // would appear twice.
        Object value1 = locals[19];
        ((Collection) value1).add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.sse.SseEventOutputProvider");
        ((Collection) value1).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) value1).add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.UniRxInvokerImpl");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.MultiRxInvoker");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.MultiRxInvokerImpl");
        ((Collection) value1).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.MultiInvokerProvider");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.UniInvokerProvider");
        ((Collection) value1).add(
                "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.UniProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection) value1).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.MultiProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection) value1).add("io.quarkus.resteasy.mutiny.runtime.UniRxInvoker");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection) value1).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Slot 20 mirrors the filled provider list; every container created from here through slot
        // 37 stays empty.
        locals[20] = value1;
        locals[21] = new ArrayList<>();
        locals[22] = locals[21];
        locals[23] = new ArrayList<>();
        locals[24] = locals[23];
        locals[25] = new HashMap<>();
        locals[26] = locals[25];
        locals[27] = new ArrayList<>();
        locals[28] = locals[27];
        locals[29] = new ArrayList<>();
        locals[30] = locals[29];
        locals[31] = new ArrayList<>();
        locals[32] = locals[31];
        locals[33] = new ArrayList<>();
        locals[34] = locals[33];
        // This is the only TreeMap; it goes to setProperties and, unlike the HashMaps, keeps any
        // keys later put into it in sorted order.
        locals[35] = new TreeMap<>();
        locals[36] = locals[35];
        locals[37] = new ArrayList<>();
        locals[38] = locals[37];
        // From here on, value2 is the deployment from slot 39. Each setter reads the even slot of
        // a pair, so it receives the exact container built above, and boolean or numeric options
        // are set with literals between them.
        Object value2 = locals[39];
        Object value3 = locals[2];
        ((QuarkusResteasyDeployment) value2).setLanguageExtensions((
                (Map) value3));
        Object value4 = locals[4];
        ((QuarkusResteasyDeployment) value2).setResourceClasses((
                (List) value4));
        Object value5 = locals[6];
        ((QuarkusResteasyDeployment) value2).setConstructedDefaultContextObjects((
                (Map) value5));
        ((QuarkusResteasyDeployment) value2).setWiderRequestMatching(false);
        // Wider request matching has just been disabled. After the default context objects map,
        // deployment-sensitive factories and built-in provider registration are both switched off
        // as well.
        Object value7 = locals[8];
        ((QuarkusResteasyDeployment) value2).setDefaultContextObjects((
                (Map) value7));
        ((QuarkusResteasyDeployment) value2).setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) value2).setRegisterBuiltin(false);
        // After the resource factory list, container form parameters are turned off; the list that
        // follows, from slot 12, is the one holding the scanned resource name.
        Object value10 = locals[10];
        ((QuarkusResteasyDeployment) value2).setResourceFactories((
                (List) value10));
        ((QuarkusResteasyDeployment) value2).setUseContainerFormParams(false);
        Object value12 = locals[12];
        ((QuarkusResteasyDeployment) value2).setScannedResourceClasses((
                (List) value12));
        Object value13 = locals[14];
        ((QuarkusResteasyDeployment) value2).setActualResourceClasses((
                (List) value13));
        // After the JNDI list, the async job service gets 100 as its maximum stored results, 100
        // as its thread pool size and the base path /asynch/jobs. setAsyncJobServiceEnabled(false)
        // further down still disables it.
        Object value14 = locals[16];
        ((QuarkusResteasyDeployment) value2).setJndiResources((
                (List) value14));
        ((QuarkusResteasyDeployment) value2).setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) value2).setAsyncJobServiceThreadPoolSize(100);
        ((QuarkusResteasyDeployment) value2).setAsyncJobServiceBasePath("/asynch/jobs");
        // After this map, async jobs are switched off and setAddCharset(true) is set, the only
        // true flag on the deployment.
        Object value18 = locals[18];
        ((QuarkusResteasyDeployment) value2).setScannedResourceClassesWithBuilder((
                (Map) value18));
        ((QuarkusResteasyDeployment) value2).setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) value2).setAddCharset(true);
        // Slot 20 is the 40-name provider list. Right after it, the injector factory is named by a
        // fully qualified class name string rather than a Class object.
        Object value21 = locals[20];
        ((QuarkusResteasyDeployment) value2).setProviderClasses((
                (List) value21));
        ((QuarkusResteasyDeployment) value2).setInjectorFactoryClass(
                "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        Object value23 = locals[22];
        ((QuarkusResteasyDeployment) value2).setResources((
                (List) value23));
        ((QuarkusResteasyDeployment) value2).setAsyncJobServiceMaxWait(300_000L);
        Object value25 = locals[24];
        ((QuarkusResteasyDeployment) value2).setJndiComponentResources((
                (List) value25));
        Object value26 = locals[26];
        ((QuarkusResteasyDeployment) value2).setMediaTypeMappings((
                (Map) value26));
        Object value27 = locals[28];
        ((QuarkusResteasyDeployment) value2).setUnwrappedExceptions((
                (List) value27));
        Object value28 = locals[30];
        ((QuarkusResteasyDeployment) value2).setActualProviderClasses((
                (List) value28));
        Object value29 = locals[32];
        ((QuarkusResteasyDeployment) value2).setScannedProviderClasses((
                (List) value29));
        Object value30 = locals[34];
        ((QuarkusResteasyDeployment) value2).setScannedJndiComponentResources((
                (List) value30));
        ((QuarkusResteasyDeployment) value2).setSecurityEnabled(false);
        // Security on the deployment has just been switched off; the properties map from slot 36
        // is the empty TreeMap.
        Object value32 = locals[36];
        ((QuarkusResteasyDeployment) value2).setProperties((
                (Map) value32));
        Object value33 = locals[38];
        ((QuarkusResteasyDeployment) value2).setProviders((
                (List) value33));
        // Slot 40 now refers to the same deployment object as slot 39, fully configured; no copy
        // is made.
        locals[40] = value2;
        // The recorder is created only after configuration ends. staticInit receives the
        // deployment through its ResteasyDeployment supertype, plus the root path "/".
        locals[0] = new ResteasyStandaloneRecorder();
        Object value34 = locals[40];
        ((ResteasyStandaloneRecorder) locals[0]).staticInit((
                (ResteasyDeployment) value34),
                "/");
    }
}
