// Stand-in for Brigadier's CommandContext: this mod's commands take no arguments and read nothing from it.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
