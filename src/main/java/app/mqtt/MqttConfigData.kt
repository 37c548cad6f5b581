/*
 * Holds nullable, mutable MQTT host URL and credentials in a serializable data class.
 */
package app.mqtt

import java.io.Serializable

data class MqttConfigData(var mqttHostUrl: String? = null,
                          var mqttUsername: String? = null,
                          var mqttUserPwd: String? = null): Serializable
