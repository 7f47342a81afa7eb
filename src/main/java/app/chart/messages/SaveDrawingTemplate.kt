/*
 * Request data storing drawing content under a template name for one tool, and toString prints the
 * fields in declaration order.
 */
package app.chart.messages

data class SaveDrawingTemplate(
    val toolName: String,
    val templateName: String,
    val content: String
) : ChartRequest {
    override fun toString(): String {
        return "SaveDrawingTemplate(toolName=" + toolName + ", templateName=" + templateName + ", content=" + content + ")"
    }
}
