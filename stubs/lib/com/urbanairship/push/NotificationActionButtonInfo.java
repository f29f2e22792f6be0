// Stand-in for Urban Airship (com.urbanairship.push), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package com.urbanairship.push;

/**
 * A notification button that was tapped. Buttons come from button groups the app registers; the
 * app registers none, so the stand-in posts no buttons and never makes one of these.
 */
public class NotificationActionButtonInfo {
}
