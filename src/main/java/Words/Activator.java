package Words;

// an action of a story: 9 switches the branch, 8 the story, 4 the game state
public class Activator
{
	public int ofType;
	public int target;
	public boolean isActive;

	public Activator(int setType, int setTarget, boolean setActive)
	{
		ofType = setType;
		target = setTarget;
		isActive = setActive;
	}

	public void process()
	{
		if(!isActive)
		{
			return;
		}
		if(ofType == 9)
		{
			Detonator.switchBranchDetonator = target;
		}
		else if(ofType == 8)
		{
			Detonator.switchStoryDetonator = target;
			StoryPoint.currentPoint = new StoryPoint(target);
		}
		else if(ofType == 4)
		{
			Detonator.SwitchStateDetonator = target;
		}
	}
}
