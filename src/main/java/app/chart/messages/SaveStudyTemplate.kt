/*
 * Request data saving a named study template's content along with account type and platform
 * strings, all four compared for equality.
 */
package app.chart.messages

data class SaveStudyTemplate(
    val name: String,
    val content: String,
    val accountType: String,
    val platform: String
) : ChartRequest {
    override fun toString(): String {
        return "SaveStudyTemplate(name=" + name + ", content=" + content + ", accountType=" + accountType + ", platform=" + platform + ")"
    }
}
