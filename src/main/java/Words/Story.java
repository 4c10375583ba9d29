package Words;

import NorraVia.objects.gui.ButtonGroup;
import NorraVia.objects.gui.InfoGroup;

import java.util.Map;

// a story: its branches, played into a text group and a choice group
public class Story
{
	public BranchList branches = new BranchList();

	public void startPlaying(ButtonGroup choices, InfoGroup text)
	{
		Detonator.switchBranchDetonator = branches.firstKey();
		play(choices, text);
	}

	// switch to the branch waiting in the detonator
	public void play(ButtonGroup choices, InfoGroup text)
	{
		branches.currentBranch = branches.get(Detonator.switchBranchDetonator);
		Detonator.switchBranchDetonator = -1;
		branches.currentBranch.resetBranchCounters();
		show(choices, text);
	}

	// show the next text of the branch
	public void processIteration(ButtonGroup choices, InfoGroup text)
	{
		Branch branch = branches.currentBranch;
		if(branch.textCounter < branch.texts.size() - 1)
		{
			branch.textCounter++;
		}
		show(choices, text);
	}

	void show(ButtonGroup choices, InfoGroup text)
	{
		Branch branch = branches.currentBranch;
		text.restartFilling();
		text.addOption(branch.texts.get(branch.textCounter));
		text.complete();
		choices.restartFilling();
		for(Map.Entry<String, ActList> choice : branch.choices.entrySet())
		{
			choices.addOption(choice.getKey(), -1).actions = choice.getValue();
		}
		choices.complete();
	}
}
