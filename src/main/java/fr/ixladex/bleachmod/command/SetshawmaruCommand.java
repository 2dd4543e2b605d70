/*
 * Registers the literal command setshawmaru with no arguments when the server starts; running it
 * passes the command source's func_197022_f value under the key entity to
 * SetshawmaruCommandExecutedProcedure.
 */
package fr.ixladex.bleachmod.command;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.procedures.SetshawmaruCommandExecutedProcedure;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@ErubleachmodModElements.ModElement.Tag
public class SetshawmaruCommand extends ErubleachmodModElements.ModElement {
	public SetshawmaruCommand(ErubleachmodModElements instance) {
		super(instance, 31);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.getCommandDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("setshawmaru").executes(this::execute));
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", ctx.getSource().func_197022_f());
		SetshawmaruCommandExecutedProcedure.executeProcedure($_dependencies);
		// Returns 0 whatever the procedure does, so the command's result never reflects its
		// effect.
		return 0;
	}
}
