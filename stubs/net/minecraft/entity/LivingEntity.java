// Minecraft stand-in
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> effects = new HashMap<>();
	private float health;
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = func_110138_aP();
	}
	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}
	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.func_111151_a(attribute); }
	public AbstractAttributeMap func_110140_aT() { return attributes; }
	public final float func_110143_aJ() { return health; }
	public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		// Damage comes straight off health here, unlike Minecraft, which first applies
		// invulnerability time, armour and resistance.
		health = Math.max(0, health - amount);
		if (health == 0)
			func_213333_a(source, 0, true);
		return true;
	}
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {}
	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }
	protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
	protected SoundEvent func_184615_bR() { return null; }
	public boolean func_195064_c(EffectInstance effect) {
		// A new effect always replaces the old one and is accepted, unlike Minecraft, which can
		// refuse it or merge it with the current one.
		effects.put(effect.func_188419_a(), effect);
		return true;
	}
	public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }
	public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
	public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }
}
