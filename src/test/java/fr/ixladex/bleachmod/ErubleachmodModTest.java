/*
 * JUnit tests that load the mod once through Launcher and check it end to end: what lands in the
 * Forge registries and object holders, the biome, the entities and their renderers, item stats,
 * and the procedures and commands as seen by logged-in players. Players come from Launcher.login,
 * and shinigami() also sets their shinigami flag. Each test uses fresh players but all share one
 * server world, so lastDrop reads whatever entity is last in that world's list. Messages are read
 * from each player's chat list, newest last.
 */
package fr.ixladex.bleachmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import fr.ixladex.bleachmod.block.HuecoMundoBlocBlock;
import fr.ixladex.bleachmod.entity.*;
import fr.ixladex.bleachmod.item.*;
import fr.ixladex.bleachmod.procedures.*;
import host.Launcher;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.*;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;

// The mod played as the player in the stand-in host, which loads it once.
class ErubleachmodModTest {
	/**
	 * Launcher.start returns at once when a server already exists, so the mod, its registries and
	 * the server world are built one time and shared by every test below.
	 */
	@BeforeAll
	static void load() throws Exception {
		Launcher.start();
	}

	/**
	 * Gives null for an entity without the player-variables capability, so a test reading a field
	 * through it would fail with a NullPointerException rather than a clear assertion.
	 */
	static ErubleachmodModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(ErubleachmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerPlayerEntity shinigami() {
		ServerPlayerEntity player = Launcher.login();
		vars(player).shinigami = true;
		return player;
	}

	/**
	 * Adds one of the item to the inventory and then fires the item's right-click in the main
	 * hand; later checks read the result back through the player's current item.
	 */
	static void use(ServerPlayerEntity player, Item item) {
		player.field_71071_by.func_70441_a(new ItemStack(item, 1));
		item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	/**
	 * Newest chat line is last; an empty chat throws IndexOutOfBoundsException.
	 */
	static String lastMessage(ServerPlayerEntity player) {
		return player.chat.get(player.chat.size() - 1);
	}

	/**
	 * Names are joined with single spaces in the registry's own iteration order, so comparing the
	 * strings checks the order as well as the set.
	 */
	private static String names(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(value -> value.getRegistryName().toString()).collect(Collectors.joining(" "));
	}

	@Test
	void loadRegistersTheElementsInSortOrderFillsTheHoldersAndSetsUp() throws Exception {
		// The regex prefixes every word with erubleachmod:, turning the short list into full
		// registry names; the expected order is part of the check.
		assertEquals(("on_the_precipice_of_death_music_disc shinigami_armor_chestplate shinigami_armor_leggings basezanpakuto shawnmaru_shikai"
				+ " shawmaru_bankai booska_kira zanpakuto_spawn_egg shikai_unlock basehollow_spawn_egg xp_orbe hueco_mundo_bloc joamaru_shikai"
				+ " erumaru_shikai").replaceAll("(\\w+)", "erubleachmod:$1"), names(ForgeRegistries.ITEMS));
		assertEquals("erubleachmod:zanpakuto erubleachmod:basehollow", names(ForgeRegistries.ENTITIES));
		// Each @ObjectHolder field must hold the very object registered under its name, looked up
		// as block first, then item, then biome; a name shared by a block and its item therefore
		// expects the block.
		for (ModFileScanData.AnnotationData data : Launcher.annotations(ObjectHolder.class)) {
			ResourceLocation name = new ResourceLocation(Launcher.field(data).getAnnotation(ObjectHolder.class).value());
			assertSame(Arrays.asList(ForgeRegistries.BLOCKS.getValue(name), ForgeRegistries.ITEMS.getValue(name), ForgeRegistries.BIOMES.getValue(name))
					.stream().filter(value -> value != null).findFirst().orElse(null), Launcher.field(data).get(null), name.toString());
		}
		Biome.SpawnListEntry spawn = ForgeRegistries.BIOMES.getValue(new ResourceLocation("erubleachmod:hueco_mundo_biom"))
				.func_76747_a(EntityClassification.MONSTER).get(0);
		// The biome's first monster spawn entry must be the hollow with weight 1 and a group size
		// of 1 to 1.
		assertEquals(Arrays.asList(BasehollowEntity.entity, 1, 1, 1),
				Arrays.asList(spawn.field_200702_b, spawn.field_76292_a, spawn.field_76301_c, spawn.field_76299_d));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(BasehollowEntity.entity));
		LivingRenderer<?, ?> hollow = (LivingRenderer<?, ?>) Launcher.renderers.field_78729_o.get(BasehollowEntity.entity);
		LivingRenderer<?, ?> zanpakuto = (LivingRenderer<?, ?>) Launcher.renderers.field_78729_o.get(ZanpakutoEntity.entity);
		assertTrue(hollow.func_217764_d() instanceof BasehollowEntity.Modelbasehollow);
		// The zanpakuto renderer must use a biped model and have a biped armour layer as its first
		// layer.
		assertTrue(zanpakuto.func_217764_d() instanceof BipedModel && zanpakuto.field_177097_h.get(0) instanceof BipedArmorLayer);
		// Textures are asked for with a null entity, so each renderer's texture must not depend on
		// the entity.
		assertEquals("erubleachmod:textures/basehollowtexture.png erubleachmod:textures/skin.png",
				hollow.func_110775_a(null) + " " + zanpakuto.func_110775_a(null));
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("erubleachmod", name));
	}

	/**
	 * Order is max health, attack damage, movement speed, armour, matching the four numbers in the
	 * entity tests.
	 */
	private static List<Double> healthAttackSpeedArmour(LivingEntity entity) {
		return Stream.of(SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_111263_d,
				SharedMonsterAttributes.field_188791_g).map(attribute -> entity.func_110148_a(attribute).func_111126_e()).collect(Collectors.toList());
	}

	/**
	 * The last entity in the shared server world is taken as the latest drop, so this must be read
	 * right after the kill that made it.
	 */
	private static Item lastDrop() {
		List<Entity> dropped = Launcher.server.world.entities;
		return ((ItemEntity) dropped.get(dropped.size() - 1)).func_92059_d().func_77973_b();
	}

	@Test
	void huecoMundoBlockDropsItself() {
		// The loot context builder is passed as null, so the drops must be built without it;
		// exactly one stack of the bloc item is expected.
		List<ItemStack> drops = HuecoMundoBlocBlock.block.func_220076_a(HuecoMundoBlocBlock.block.func_176223_P(), null);
		assertEquals(Arrays.asList(item("hueco_mundo_bloc"), 1), Arrays.asList(drops.get(0).func_77973_b(), drops.size()));
	}

	@Test
	void huecoMundoBiomeIsADesertOfTheBlockWithThreeFeatures() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("erubleachmod:hueco_mundo_biom"));
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.func_203944_q();
		BlockState block = HuecoMundoBlocBlock.block.func_176223_P();
		// Top, filler and underwater layers must all be the bloc's default state, and vegetal
		// decoration must hold exactly three features.
		assertEquals(Arrays.asList(Biome.Category.DESERT, block, block, block, 3), Arrays.asList(biome.func_201856_r(), surface.func_204108_a(),
				surface.func_204109_b(), surface.func_204110_c(), biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).size()));
	}

	@Test
	void basehollowRefusesCactusDamageAndDropsAnXpOrbe() {
		LivingEntity hollow = (LivingEntity) BasehollowEntity.entity.func_200721_a(Launcher.server.world);
		assertEquals(Arrays.asList(60.0, 4.0, 0.3, 0.0), healthAttackSpeedArmour(hollow));
		// Cactus damage is refused (false), while 5 generic damage from 60 health leaves 55; 55
		// more brings health to 0 and the xp orbe appears as the last world entity.
		assertFalse(hollow.func_70097_a(DamageSource.field_76367_g, 5));
		assertTrue(hollow.func_70097_a(DamageSource.field_76377_j, 5));
		assertEquals(55, hollow.func_110143_aJ());
		hollow.func_70097_a(DamageSource.field_76377_j, 55);
		assertSame(XpOrbeItem.block, lastDrop());
	}

	@Test
	void zanpakutoIsAPersistentBossWhoseBarFollowsItsHealth() {
		ZanpakutoEntity.CustomEntity boss = (ZanpakutoEntity.CustomEntity) ZanpakutoEntity.entity.func_200721_a(Launcher.server.world);
		assertEquals(Arrays.asList(100.0, 3.0, 0.3, 0.0), healthAttackSpeedArmour(boss));
		assertSame(BasezanpakutoItem.block, boss.func_184586_b(Hand.MAIN_HAND).func_77973_b());
		// It must neither despawn even at distance 1000 nor count as a non-boss.
		assertFalse(boss.func_213397_c(1000) || boss.func_184222_aU());
		ServerPlayerEntity player = Launcher.login();
		boss.func_184178_b(player);
		boss.func_70097_a(DamageSource.field_76377_j, 25);
		// 25 of 100 health gone leaves 75, so the bar updated by the AI step reads 75 / 100 =
		// 0.75; once the player stops tracking, the player's bar list is empty.
		boss.func_70619_bc();
		assertEquals(0.75f, player.bossBars.iterator().next().func_186738_f());
		boss.func_184203_c(player);
		assertTrue(player.bossBars.isEmpty());
		// 75 more damage takes health from 75 to 0, and the drop is a shikai unlock.
		boss.func_70097_a(DamageSource.field_76377_j, 75);
		assertSame(ShikaiUnlockItem.block, lastDrop());
	}

	@Test
	void swordsHaveTheirTiersAndTheArmourItsMaterial() {
		// Attack damage of each sword's tier, in the order of the names listed.
		assertEquals(Arrays.asList(2f, 4f, 4f, 6f, 2f), Stream.of("basezanpakuto", "shawnmaru_shikai", "joamaru_shikai", "erumaru_shikai",
				"shawmaru_bankai").map(name -> ((SwordItem) item(name)).func_200891_e().func_200929_c()).collect(Collectors.toList()));
		ArmorItem body = (ArmorItem) ShinigamiArmorItem.body, legs = (ArmorItem) ShinigamiArmorItem.legs;
		// Durability and protection per slot: 400 and 6 for the chest, 375 and 5 for the legs; the
		// legs use the second armour texture layer.
		assertEquals(Arrays.asList(400, 6, 375, 5), Arrays.asList(body.func_200880_d().func_200896_a(EquipmentSlotType.CHEST),
				body.func_200880_d().func_200902_b(EquipmentSlotType.CHEST), legs.func_200880_d().func_200896_a(EquipmentSlotType.LEGS),
				legs.func_200880_d().func_200902_b(EquipmentSlotType.LEGS)));
		assertTrue(legs.getArmorTexture(null, null, EquipmentSlotType.LEGS, null).endsWith("armor/shinigamiamor_layer_2.png"));
	}

	@Test
	void discsPlayTheirSoundAndAreRareFoilSingles() {
		// Each entry pairs an item name with a sound name, split at the space.
		for (String disc : new String[]{"on_the_precipice_of_death_music_disc bleach_ontheprecipice", "booska_kira booskakira"}) {
			MusicDiscItem item = (MusicDiscItem) item(disc.split(" ")[0]);
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("erubleachmod", disc.split(" ")[1])), item.func_185075_h());
			// Each disc must be rare, stack to one and show the foil glint.
			assertEquals(Arrays.asList(Rarity.RARE, 1, true), Arrays.asList(item.func_77613_e(null), item.func_77639_j(), item.func_77636_d(null)));
		}
	}

	@ParameterizedTest
	@ValueSource(strings = {"shawnmaru_shikai", "joamaru_shikai", "erumaru_shikai"})
	void shikaiInHandDrainsEnergyThenTurnsBackIntoTheBaseZanpakuto(String name) {
		ServerPlayerEntity player = Launcher.login();
		// Starting at 0.1 with shikai on, one tick drains 0.08 to leave 0.02; the next goes to
		// -0.06, which clamps energy to 0, clears ShikaiActivated and puts the base zanpakuto in
		// the main hand, as JoamaruShikaiInHandTickProcedure does for its sword.
		vars(player).energy = 0.1;
		vars(player).ShikaiActivated = true;
		player.field_71071_by.func_70441_a(new ItemStack(item(name), 1));
		player.func_70071_h_();
		assertEquals(0.02, vars(player).energy, 1e-9);
		// Only the shawnmaru shikai gives the speed effect while held.
		assertEquals(name.startsWith("shawnmaru"), player.func_70644_a(Effects.field_76424_c));
		player.func_70071_h_();
		assertEquals(Arrays.asList(0.0, false), Arrays.asList(vars(player).energy, vars(player).ShikaiActivated));
		assertSame(BasezanpakutoItem.block, player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
	}

	@Test
	void anXpOrbeInTheInventoryFeedsOnlyAShinigamisHollowSoul() {
		ServerPlayerEntity shinigami = shinigami(), human = Launcher.login();
		for (ServerPlayerEntity player : Arrays.asList(shinigami, human)) {
			// Three orbes go in for each player and one tick leaves two in the held stack for
			// both, but only the shinigami's hollowsoul rises, from 0 to 1.
			player.field_71071_by.func_70441_a(new ItemStack(XpOrbeItem.block, 3));
			player.func_70071_h_();
			assertEquals(2, player.field_71071_by.func_70448_g().func_190916_E());
		}
		assertEquals(Arrays.asList(1.0, 0.0), Arrays.asList(vars(shinigami).hollowsoul, vars(human).hollowsoul));
	}

	@Test
	void shikaiUnlockLetsAShinigamiUnlockOnce() {
		ServerPlayerEntity first = shinigami(), again = shinigami(), human = Launcher.login();
		// again is a shinigami who already unlocked the shikai; only first uses the item up (empty
		// held stack) and gains canunlockshikai, while again and human keep the item and get
		// refusal messages.
		vars(again).ShikaiUnlocked = true;
		for (ServerPlayerEntity player : Arrays.asList(first, again, human)) {
			use(player, ShikaiUnlockItem.block);
			assertEquals(player == first, player.field_71071_by.func_70448_g().func_190926_b());
		}
		assertEquals(Arrays.asList(true, false, false), Arrays.asList(vars(first).canunlockshikai, vars(again).canunlockshikai, vars(human).canunlockshikai));
		assertTrue(lastMessage(first).startsWith("Bravo"));
		assertTrue(lastMessage(again).endsWith("bloqu\u00E9 votre Shikai") && lastMessage(human).endsWith("pas un Shinigami"));
	}

	@Test
	void playerVariablesAreSavedPassedToTheRespawnedPlayerAndSyncedToTheClient() {
		// The NBT round trip rebuilds the variables on a fresh player; respawning must carry them
		// over and also push them to the new client copy, and a later explicit sync must bring the
		// client value to 7.
		ServerPlayerEntity player = shinigami(), loaded = new ServerPlayerEntity(Launcher.server.world);
		vars(player).zanpakutoname = "Joamaru";
		loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		assertTrue(vars(loaded).shinigami && vars(loaded).zanpakutoname.equals("Joamaru"));
		ServerPlayerEntity respawned = Launcher.respawn(player);
		assertEquals("Joamaru Joamaru", vars(respawned).zanpakutoname + " " + vars(respawned.client).zanpakutoname);
		vars(respawned).hollowsoul = 7;
		vars(respawned).syncPlayerVariables(respawned);
		assertEquals(7, vars(respawned.client).hollowsoul);
	}

	@Test
	void shinigaminoRecordsTheChoiceAndClosesTheScreen() {
		ServerPlayerEntity player = Launcher.login();
		// A fresh container is opened first, so a closed screen shows as openContainer being back
		// to the player's own inventory container.
		player.field_71070_bA = new Container();
		ShinigaminoProcedure.executeProcedure(Collections.singletonMap("entity", player));
		assertTrue(vars(player).havechoosed && player.field_71070_bA == player.field_71069_bz);
	}

	@Test
	void beatingTheZanpakutoNpcUnlocksTheShikai() {
		ServerPlayerEntity player = Launcher.login();
		ZanpakutoNpcEntityDiesProcedure.executeProcedure(Collections.singletonMap("entity", player));
		assertTrue(vars(player).ShikaiUnlocked && lastMessage(player).startsWith("Vous avez battu votre Zanpakuto"));
	}

	@Test
	void aProcedureWithoutItsEntityOnlySaysSo() {
		// System.err is swapped for a buffer and put back before the assertion, so the captured
		// text is exactly what the procedure printed for a map with no entity key.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		ShikaiUnlockUseProcedure.executeProcedure(new HashMap<>());
		System.setErr(err);
		assertEquals("Failed to load dependency entity for procedure ShikaiUnlockUse!", out.toString().trim());
	}

	@Test
	void shinigamicheckListsAShinigamisVariablesAndOnlyTheFirstLineToOthers() {
		ServerPlayerEntity shinigami = shinigami(), human = Launcher.login();
		Launcher.command(shinigami, "/shinigamicheck");
		Launcher.command(human, "/shinigamicheck");
		// A shinigami gets 11 lines, starting with the flag and a dashed separator and ending with
		// the hollow soul value; anyone else gets just the flag line.
		assertEquals(Arrays.asList(11, "Shinigami :true", "-------------------------", "Hollow Soul :0.0"),
				Arrays.asList(shinigami.chat.size(), shinigami.chat.get(0), shinigami.chat.get(1), lastMessage(shinigami)));
		assertEquals(Arrays.asList("Shinigami :false"), human.chat);
	}

	@Test
	void setshawmaruNamesTheZanpakutoAndUnlocksTheShikai() {
		ServerPlayerEntity player = Launcher.login();
		Launcher.command(player, "/setshawmaru");
		// No shinigami flag is set here: a plain logged-in player still gets the name Shawmaru,
		// rolled and ShikaiUnlocked.
		assertEquals(Arrays.asList("Shawmaru", true, true), Arrays.asList(vars(player).zanpakutoname, vars(player).rolled, vars(player).ShikaiUnlocked));
	}

	@Test
	void rightClickingTheBaseZanpakutoRollsAndAnnouncesItsNameOnce() {
		ServerPlayerEntity player = shinigami(), other = Launcher.login();
		// canunlockshikai lets the first right-click roll one of three names, mark rolled and
		// ShikaiUnlocked and announce the name to other players; the second click only says it was
		// already rolled and keeps the name.
		vars(player).canunlockshikai = true;
		use(player, BasezanpakutoItem.block);
		String name = vars(player).zanpakutoname;
		assertTrue(Arrays.asList("Erumaru", "Joamaru", "Shawmaru").contains(name) && vars(player).rolled && vars(player).ShikaiUnlocked);
		assertTrue(lastMessage(other).endsWith(name));
		use(player, BasezanpakutoItem.block);
		assertEquals(Arrays.asList("Vous avez d\u00E9ja Roll votre Zanpakuto", name), Arrays.asList(lastMessage(player), vars(player).zanpakutoname));
	}

	@Test
	void theZanpakutoTellsItsNameToNoShinigamiAndNotBeforeItIsBeaten() {
		// Without canunlockshikai a shinigami is told to wait, and a non-shinigami is told they
		// are not one; neither rolls nor unlocks anything.
		ServerPlayerEntity waiting = shinigami(), human = Launcher.login();
		use(waiting, BasezanpakutoItem.block);
		use(human, BasezanpakutoItem.block);
		assertTrue(lastMessage(waiting).endsWith("pour le moment") && lastMessage(human).endsWith("pas un Shinigami"));
		assertFalse(vars(waiting).rolled || vars(waiting).ShikaiUnlocked || vars(human).rolled);
	}
}
