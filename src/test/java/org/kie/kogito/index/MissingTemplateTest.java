/*
 * Points kogito.cache.domain.template at a template that the Hot Rod server does not define, and
 * expects start to throw a RuntimeException. The deepest cause must name the template, so the
 * server's own error has to stay in the cause chain.
 */
package org.kie.kogito.index;

import io.quarkus.runner.ApplicationImpl;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A cache template that the server lacks stops the start with the server's error.
 */
public class MissingTemplateTest {

    @Test
    void failsToStartWithTheServersError() {
        System.setProperty("quarkus.http.port", String.valueOf(DataIndexServiceTest.PORT));
        System.setProperty("kogito.cache.domain.template", "no-such-template");
        RuntimeException failure = assertThrows(RuntimeException.class, () -> new ApplicationImpl().start(new String[0]));
        // Walks to the innermost cause, because the wrappers added on the way can carry other
        // messages.
        Throwable cause = failure;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause.getMessage().contains("no-such-template"), cause.getMessage());
    }
}
