package ui.dialog

enum class TitleIconType {
    Default,
    Centered,
}
