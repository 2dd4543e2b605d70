/*
 * Builds one anonymous IArmorMaterial and registers a chestplate and leggings that share it, each
 * placed in JoachimModItemGroup.tab. The material maps each EquipmentSlotType to values through
 * slot.func_188454_b(), which indexes fixed four-element arrays. Each item picks its texture from
 * the slot it is rendered in.
 */
package fr.ixladex.bleachmod.item;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.itemgroup.JoachimModItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ErubleachmodModElements.ModElement.Tag
public class ShinigamiArmorItem extends ErubleachmodModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects each field from the item registered under its erubleachmod
	 * name, and the field reads null until then.
	 */
	@ObjectHolder("erubleachmod:shinigami_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("erubleachmod:shinigami_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("erubleachmod:shinigami_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("erubleachmod:shinigami_armor_boots")
	public static final Item boots = null;

	public ShinigamiArmorItem(ErubleachmodModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index must be 0 to 3 or the array lookup throws; for example, index 2
				// gives 16 × 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as the method above, so index 1 returns 5 and index 2
				// returns 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// With @OnlyIn(Dist.CLIENT), Forge strips this method from dedicated-server builds, so
			// server-side code cannot call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "shinigami_armor";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}
		};
		// Both items capture the same armormaterial instance, so a change to any value above
		// affects the chestplate and leggings alike.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(JoachimModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Gives layer 2 for the LEGS slot and layer 1 otherwise, so the chestplate renders
				// with shinigamiamor_layer_1.png.
				return "erubleachmod:textures/models/armor/shinigamiamor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shinigami_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(JoachimModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings reuse the same rule, so they resolve to shinigamiamor_layer_2.png
				// when worn in the LEGS slot.
				return "erubleachmod:textures/models/armor/shinigamiamor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shinigami_armor_leggings"));
	}
}
