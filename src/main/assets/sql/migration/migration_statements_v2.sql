-- Version 1 to 2: change sets may allow duplicates (a job status change is stored each time).
ALTER TABLE change_set ADD COLUMN allow_duplicate INTEGER DEFAULT 0;
