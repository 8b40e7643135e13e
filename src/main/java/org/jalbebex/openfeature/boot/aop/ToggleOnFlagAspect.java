/*
 * Around advice that runs a method only when a boolean OpenFeature flag is on. It reads the
 * ToggleOnFlag settings, evaluates their SpEL attributes against the call's arguments into an
 * evaluation context, and asks the injected Client for the flag. When the flag is off, it returns
 * null or calls a fallback method.
 */
package org.jalbebex.openfeature.boot.aop;

import java.lang.reflect.Method;
import java.util.Map;

import dev.openfeature.sdk.Client;
import dev.openfeature.sdk.ImmutableContext;
import dev.openfeature.sdk.Structure;
import lombok.RequiredArgsConstructor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.expression.MethodBasedEvaluationContext;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.expression.spel.standard.SpelExpressionParser;

@Aspect
@RequiredArgsConstructor
public class ToggleOnFlagAspect {

  private final SpelExpressionParser parser = new SpelExpressionParser();
  private final DefaultParameterNameDiscoverer parameterNames = new DefaultParameterNameDiscoverer();
  private final Client client;

  @Around("@annotation(ToggleOnFlag) || @within(ToggleOnFlag)")
  public Object toggle(ProceedingJoinPoint joinPoint) throws Throwable {
    Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
    Object target = joinPoint.getTarget();
    // A method-level annotation takes precedence over one on the class.
    ToggleOnFlag toggle = method.getAnnotation(ToggleOnFlag.class);
    if (toggle == null) {
      toggle = target.getClass().getAnnotation(ToggleOnFlag.class);
    }
    Object[] args = joinPoint.getArgs();
    // Arguments are visible as #name variables, so "{'user': #user}" yields a one-entry map keyed
    // user holding the argument.
    Map<String, Object> attributes = parser.parseExpression(toggle.attributes())
        .getValue(new MethodBasedEvaluationContext(target, method, args, parameterNames), Map.class);
    // With false as the default, a missing flag or failed evaluation takes the off path.
    if (client.getBooleanValue(toggle.key(), false,
        new ImmutableContext(attributes == null ? null : Structure.mapToStructure(attributes).asMap()))) {
      return joinPoint.proceed();
    }
    if (toggle.orElse().isEmpty()) {
      return null;
    }
    // The fallback must be public on the target's class with identical parameter types, or
    // getMethod throws NoSuchMethodException; it receives the same arguments.
    return AopUtils.invokeJoinpointUsingReflection(target,
        target.getClass().getMethod(toggle.orElse(), method.getParameterTypes()), args);
  }
}
