/*
 * Actuator health check reporting UP only when the OpenFeature client's provider state is READY,
 * otherwise DOWN, with the provider's metadata name attached as a detail.
 */
package org.jalbebex.openfeature.boot.health;

import dev.openfeature.sdk.OpenFeatureAPI;
import dev.openfeature.sdk.ProviderState;
import lombok.RequiredArgsConstructor;

import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthIndicator;

@RequiredArgsConstructor
public class OpenFeatureHealthIndicator implements HealthIndicator {

  private final OpenFeatureAPI openFeatureApi;

  @Override
  public Health health() {
    return (openFeatureApi.getClient().getProviderState() == ProviderState.READY ? Health.up() : Health.down())
        .withDetail("provider", openFeatureApi.getProviderMetadata().getName()).build();
  }
}
