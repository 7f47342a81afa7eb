package dots

enum class DotState {
    EMPTY,
    FILLED,
    ERROR
}
