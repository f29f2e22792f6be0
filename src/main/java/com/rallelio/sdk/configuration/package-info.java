/**
 * Applies the package-level annotation to the configuration package; nothing else is declared.
 */
@PackageAnnotation
package com.rallelio.sdk.configuration;

import unnamed.PackageAnnotation;
