-- Version 7 to 8: machine locations keep the correlation id of the location event.
ALTER TABLE machine_location ADD COLUMN correlation_id TEXT;
