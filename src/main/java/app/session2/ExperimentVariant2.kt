package app.session2

/**
 * The group an experiment variant puts the user in.
 */
enum class ExperimentVariant2 {
    A,
    B,
    C,
    CTRL,
    CTRL2,
    TEST,
    TEST_1,
    TEST_2,
    TEST_3,
    TEST_4,
    NOT_PARTICIPATE,
}
