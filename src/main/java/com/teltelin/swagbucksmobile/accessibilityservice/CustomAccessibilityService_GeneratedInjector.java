package com.teltelin.swagbucksmobile.accessibilityservice;

import unnamed.GeneratedEntryPoint;
import unnamed.InstallIn;
import unnamed.OriginatingElement;
import unnamed.ServiceComponent;

@OriginatingElement(topLevelClass = CustomAccessibilityService.class)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface CustomAccessibilityService_GeneratedInjector {
  /**
   * Called by Hilt_CustomAccessibilityService.inject() with the service itself. The implementing
   * component then fills the service's injected fields.
   */
  void injectCustomAccessibilityService(CustomAccessibilityService customAccessibilityService);
}
