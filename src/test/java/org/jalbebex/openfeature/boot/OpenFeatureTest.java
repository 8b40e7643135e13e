/*
 * Spring Boot test checking that the default env-var provider leaves the NEW_GREETING flag off,
 * that an in-memory provider can turn it on per user through the aspect's attribute map, and that
 * the health indicator reports UP.
 */
package org.jalbebex.openfeature.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.Map;

import dev.openfeature.contrib.providers.envvar.EnvVarProvider;
import dev.openfeature.sdk.OpenFeatureAPI;
import dev.openfeature.sdk.providers.memory.Flag;
import dev.openfeature.sdk.providers.memory.InMemoryProvider;

import org.jalbebex.openfeature.boot.aop.ToggleOnFlag;
import org.jalbebex.openfeature.boot.health.OpenFeatureHealthIndicator;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.actuate.health.Status;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;

@SpringBootTest
class OpenFeatureTest {

  @SpringBootApplication
  @Import(Greeter.class)
  static class App {
  }

  static class Greeter {
    /**
     * #user binds the greeting argument, so the context carries user=ann or user=bob; when the
     * flag is off, the call is rerouted to oldGreeting with the same argument.
     */
    @ToggleOnFlag(key = "NEW_GREETING", attributes = "{'user': #user}", orElse = "oldGreeting")
    public String greeting(String user) { return "hi " + user; }

    public String oldGreeting(String user) { return "hello " + user; }
  }

  @Autowired OpenFeatureAPI api;
  @Autowired Greeter greeter;
  @Autowired OpenFeatureHealthIndicator health;

  @Test
  void envVarProviderByDefault() {
    assertInstanceOf(EnvVarProvider.class, api.getProvider());
    // The flag is expected to evaluate false here, so the fallback answers.
    assertEquals("hello ann", greeter.greeting("ann"));
    assertEquals(Status.UP, health.health().getStatus());
  }

  @Test
  void flagOnForOneUser() {
    api.setProviderAndWait(new InMemoryProvider(Map.of("NEW_GREETING", Flag.<Boolean>builder()
        .contextEvaluator((flag, context) -> "ann".equals(context.getValue("user").asString())).build())));
    assertEquals("hi ann", greeter.greeting("ann"));
    assertEquals("hello bob", greeter.greeting("bob"));
    // The OpenFeatureAPI is a shared singleton, so the default provider is restored for later
    // tests.
    api.setProviderAndWait(new EnvVarProvider());
  }
}
