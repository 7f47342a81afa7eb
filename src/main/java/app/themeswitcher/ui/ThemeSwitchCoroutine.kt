/*
 * Applies a chosen theme option on the switcher fragment by handing it, with the radio button
 * picked by the variant, to the fragment's static selection routine.
 */
package app.themeswitcher.ui

import binding.ThemeSwitcherBinding
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import theme.ThemeOption

// Variant 0 targets the light theme button, 1 the dark one, any other the device one
public suspend fun ThemeSwitchCoroutine(fragment: ThemeSwitcherFragment, variant: Int, item: ThemeOption): Unit {
  when (variant) {
    0 -> {
      val binding = fragment.requireBinding() as ThemeSwitcherBinding
      ThemeSwitcherFragment.selectTheme(fragment, item, binding.lightThemeRadioButton)
    }
    1 -> {
      val binding = fragment.requireBinding() as ThemeSwitcherBinding
      ThemeSwitcherFragment.selectTheme(fragment, item, binding.darkThemeRadioButton)
    }

    else -> {
      // Any variant other than 0 or 1, including negative ones, lands on the device button.
      val binding = fragment.requireBinding() as ThemeSwitcherBinding
      ThemeSwitcherFragment.selectTheme(fragment, item, binding.deviceThemeRadioButton)
    }
  }
}
