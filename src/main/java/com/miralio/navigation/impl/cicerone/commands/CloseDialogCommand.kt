/*
 * Data-free singleton command; one shared instance serves every close-dialog request.
 */
package com.miralio.navigation.impl.cicerone.commands

import com.github.terrakok.cicerone.Command

object CloseDialogCommand : Command
