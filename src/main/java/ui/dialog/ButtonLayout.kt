package ui.dialog

interface ButtonLayout {
    object Single : ButtonLayout
    object Two : ButtonLayout
}
