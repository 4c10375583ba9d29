/*
 * Maps story IDs to stories in file order. readStories splits each line into a keyword and the
 * rest: story starts a story, branch adds a numbered branch to it, text appends to the latest
 * branch, and choice parses the part after the first = as actions. Lines with any other keyword
 * are skipped.
 */
package Words;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;

// the stories of a game, read from lines of "story N", "branch N", "text TEXT" and "choice TEXT = ACTIONS"
public class StoryList extends LinkedHashMap<Integer, Story>
{
	public static StoryList globalStoryList = new StoryList();

	public Story returnStory(int ID)
	{
		return get(ID);
	}

	public void readStories(File file) throws IOException
	{
		Story story = null;
		Branch branch = null;
		for(String line : Files.readAllLines(file.toPath()))
		{
			// The line is split into at most two parts, so "text Go north now" keeps the whole
			// sentence.
			String[] words = line.trim().split(" ", 2);
			if(words[0].equals("story"))
			{
				story = new Story();
				put(Integer.parseInt(words[1]), story);
			}
			else if(words[0].equals("branch"))
			{
				branch = new Branch();
				if(story.branches.isEmpty())
				{
					// The first branch read for each story becomes its current branch.
					story.branches.currentBranch = branch;
				}
				story.branches.put(Integer.parseInt(words[1]), branch);
			}
			else if(words[0].equals("text"))
			{
				branch.texts.add(words[1]);
			}
			else if(words[0].equals("choice"))
			{
				String[] choice = words[1].split("=", 2);
				branch.choices.put(choice[0].trim(), ActList.genericAnalyst.analyse(choice[1]));
			}
		}
	}
}
