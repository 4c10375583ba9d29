/*
 * Turns a comma-separated action string into a new ActList, which is also stored as
 * ActList.lastActList. Each part is a keyword followed by an optional number.
 */
package Words;

import org.newdawn.slick.util.Log;

// reads actions such as "branch 2, story 1, state 6" into an ActList
public class StringAnalyst
{
	public ActList analyse(String actions)
	{
		ActList.lastActList = new ActList();
		for(String action : actions.split(","))
		{
			String[] words = action.trim().split("\\s+");
			// A missing number gives -1; for example, "branch" alone adds a branch detonator with
			// target -1.
			int target = words.length > 1 ? Integer.parseInt(words[1]) : -1;
			if(words[0].equals("branch"))
			{
				ActList.lastActList.addBranchDetonator(target);
			}
			else if(words[0].equals("story"))
			{
				ActList.lastActList.addStoryDetonator(target);
			}
			else if(words[0].equals("state"))
			{
				ActList.lastActList.addStateTransition(target);
			}
			else
			{
				// Unknown keywords are logged and skipped rather than thrown.
				Log.error("Unknown action: " + action);
			}
		}
		return ActList.lastActList;
	}
}
