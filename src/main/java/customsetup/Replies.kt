/*
 * Three serializable classes, none with properties or decoded fields.
 */
package customsetup

import kotlinx.serialization.Serializable

@Serializable class CustomSetup
@Serializable class CustomSetupList
@Serializable class CustomSetupOnce
