/*
 * Lets callers read an AlertDefinition from any implementing type uniformly.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.AlertDefinition;

public interface EmbedsAlertDefinition {

    AlertDefinition getDefinition();
}
