// Stand-in for the game's AdvancementProgress, written from the mod's callers: which criteria of one advancement are done.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** Every requirement group has a done criterion (an advancement without requirements is never done). */
	public boolean isDone() {
		if (advancement.requirements().isEmpty())
			return false;
		for (List<String> group : advancement.requirements())
			if (group.stream().noneMatch(done::contains))
				return false;
		return true;
	}

	public boolean grantProgress(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}

	public Iterable<String> getRemainingCriteria() {
		List<String> remaining = new ArrayList<>();
		for (String criterion : advancement.criteria())
			if (!done.contains(criterion))
				remaining.add(criterion);
		return remaining;
	}
}
