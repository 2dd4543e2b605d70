// brigadier stand-in
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/**
 * Unlike Brigadier's, keeps only the command: no then, requires or redirect.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected Command<S> command;
	protected abstract T getThis();
	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}
}
