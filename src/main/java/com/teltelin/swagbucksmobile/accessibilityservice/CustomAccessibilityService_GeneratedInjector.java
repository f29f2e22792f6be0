/*
 * Entry point installed in the Hilt service component, which a CustomAccessibilityService uses to
 * have its injected fields filled.
 */
package com.teltelin.swagbucksmobile.accessibilityservice;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ServiceComponent;

@OriginatingElement(topLevelClass = CustomAccessibilityService.class)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface CustomAccessibilityService_GeneratedInjector {
  /**
   * Called from Hilt_CustomAccessibilityService.inject, which its injected flag limits to one call
   * per service instance.
   */
  void injectCustomAccessibilityService(CustomAccessibilityService customAccessibilityService);
}
