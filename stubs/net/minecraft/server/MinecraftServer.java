// Minecraft stand-in
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.command.CommandSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer {
	/**
	 * Holds one non-remote world, unlike Minecraft's server, which manages several dimensions.
	 */
	public final World world = new World(false);
	public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final PlayerList playerList = new PlayerList();
	public PlayerList func_184103_al() { return playerList; }
}
