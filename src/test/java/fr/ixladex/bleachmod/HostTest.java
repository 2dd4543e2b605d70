package fr.ixladex.bleachmod;

import org.junit.jupiter.api.BeforeAll;

import host.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

// The tests play the player in the stand-in host, which has loaded the mod once.
abstract class HostTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.start();
	}

	static ErubleachmodModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerPlayerEntity shinigami() {
		ServerPlayerEntity player = Launcher.login();
		vars(player).shinigami = true;
		return player;
	}

	// the player takes the item in hand and right-clicks
	static void use(ServerPlayerEntity player, Item item) {
		player.field_71071_by.func_70441_a(new ItemStack(item, 1));
		item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	static String lastMessage(ServerPlayerEntity player) {
		return player.chat.get(player.chat.size() - 1);
	}
}
