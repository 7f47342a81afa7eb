/*
 * iOS material tokens. Regular and thin read numbered ColorReader entries, while the other three
 * read named ones. Each is resolved only through resolve() inside composition.
 */
package app.theme6

object IosMaterialTokens {
    val regular = ColorRef("ios.material.regular", ColorReader.index21)
    val thin = ColorRef("ios.material.thin", ColorReader.index20)
    val ultrathin = ColorRef("ios.material.ultrathin", ColorReader.iosMaterialUltrathin)
    val thick = ColorRef("ios.material.thick", ColorReader.iosMaterialThick)
    val chrome = ColorRef("ios.material.chrome", ColorReader.iosMaterialChrome)
}
