/*
 * Declares an empty subclass of TypeReference2 with FlowRenderer as its type argument.
 */
package app.account4

import renderer.FlowRenderer
import types.TypeReference2

class ScreenStateHolder : TypeReference2<FlowRenderer>()
