export default {
  'tractor': 'tractor',
  'combine': 'combine',
  'sprayer': 'sprayer'
};
