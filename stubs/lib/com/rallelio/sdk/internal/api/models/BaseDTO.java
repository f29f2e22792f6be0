// Stand-in for the Button SDK's base of its API models (com.rallelio, which no registry here
// serves), which the first commit's BrowserTabsWhitelistDTO extends and takes nothing from. See
// README, "Stand-ins".
package com.rallelio.sdk.internal.api.models;

/** The base of the SDK's models of its API's JSON. */
public class BaseDTO {
}
