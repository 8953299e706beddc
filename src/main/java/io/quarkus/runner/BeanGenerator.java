package io.quarkus.runner;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.ResourceOutput.Resource.Type;
import io.quarkus.arc.runtime.LifecycleEventRunner;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.RouterProducer;

import java.io.File;
import java.io.IOException;

import org.jboss.jandex.Indexer;

/**
 * Build-time step: runs ArC's processor over the beans that the startup tasks resolve and writes the
 * generated bean classes and the ComponentsProvider service file into the directory given as the
 * first argument.
 */
public class BeanGenerator {

    public static void main(String[] args) throws IOException {
        // args[0] is required.
        File output = new File(args[0]);
        Indexer indexer = new Indexer();
        for (Class<?> bean : new Class<?>[] { LifecycleEventRunner.class, CurrentVertxRequest.class,
                RouterProducer.class }) {
            // Each class is read as bytecode through its own class loader; for example, a.b.C is
            // looked up as a/b/C.class.
            indexer.index(bean.getClassLoader().getResourceAsStream(bean.getName().replace('.', '/') + ".class"));
        }
        // Service provider files go under META-INF/services, where ServiceLoader looks for them;
        // all other output goes to the directory itself.
        BeanProcessor.builder()
                .setIndex(BeanArchives.buildBeanArchiveIndex(BeanGenerator.class.getClassLoader(),
                        new BeanArchives.PersistentClassIndex(), indexer.complete()))
                .setOutput(resource -> resource.writeTo(resource.getType() == Type.SERVICE_PROVIDER
                        ? new File(output, "META-INF/services")
                        : output))
                .build()
                .process();
    }
}
